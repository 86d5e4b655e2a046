package com.belrozo.videobox.mainboard

/** The native main board, as the business modules hand it on. */
interface IMainBoard
