package com.tornevo.core.model;

/** An item of the server's navigation drawer list. */
public class NavDrawerModel {
}
