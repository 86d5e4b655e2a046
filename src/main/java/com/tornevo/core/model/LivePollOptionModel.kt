package com.tornevo.core.model

/** One option of a live poll, and the poll's correct answers (option indices). */
class LivePollOptionModel(val option: Any?, val correctAnswers: List<Any>?)
