package com.belrozo.videobox.fragment

/** A problem type offered in the report-problem list, with the string that names it. */
class ZMReportIssueMapping(val type: Int, val stringRes: Int)
