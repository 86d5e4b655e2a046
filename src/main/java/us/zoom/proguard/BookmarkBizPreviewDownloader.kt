package us.zoom.proguard

/** The bookmarks list's link-preview downloads, on the ids its adapter keeps. */
class BookmarkBizPreviewDownloader(linkPreviewReqIds: MutableList<String>, messengerInst: ZmMessengerInst) :
    BizPreviewDownloader(messengerInst, linkPreviewReqIds)
