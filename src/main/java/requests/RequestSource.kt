package requests

/** Where a request factory's requests come from. */
interface RequestSource
