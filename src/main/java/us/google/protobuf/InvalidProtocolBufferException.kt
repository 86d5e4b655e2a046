package us.google.protobuf

/** The phone bridges' name for protobuf's own parse error. */
typealias InvalidProtocolBufferException = com.google.protobuf.InvalidProtocolBufferException
