package us.zoom.proguard

/** A file upload of an app page (the fragment that hosts the page is one); the container logs it for its app. */
interface UploadEvent
