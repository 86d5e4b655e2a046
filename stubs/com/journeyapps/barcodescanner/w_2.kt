package com.journeyapps.barcodescanner

/** Stand-in for an interface the barcode scanner library keeps internal; its implementers need none of its members. */
interface w_2
