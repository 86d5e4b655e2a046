package com.tornevo.core.model

/** The version of one API's cached data: the one the app has and the newest the server reported. */
class ApiVersionModel(var name: String?, var oldVersion: String?, var newVersion: String?)
