package app.requestdata

import android.os.Bundle

/** The parameters of a Graph API request. */
class RequestData(val parameters: Bundle)
