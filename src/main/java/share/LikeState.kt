package share

/** The like state of one object: whether it is liked, its counts and sentences, and the token that undoes the like. */
class LikeState {
    @JvmField
    var objectIsLiked = false

    /**
     * The counts are display strings, one for each like state, so either can be shown.
     */
    @JvmField
    var likeCountWithLike: String? = null

    @JvmField
    var likeCountWithoutLike: String? = null

    @JvmField
    var socialSentenceWithLike: String? = null

    @JvmField
    var socialSentenceWithoutLike: String? = null

    @JvmField
    var unlikeToken: String? = null

    /**
     * Sets all six fields together; passing null for one clears that field.
     */
    fun applyState(
        objectIsLiked: Boolean,
        likeCountWithLike: String?,
        likeCountWithoutLike: String?,
        socialSentenceWithLike: String?,
        socialSentenceWithoutLike: String?,
        unlikeToken: String?,
    ) {
        this.objectIsLiked = objectIsLiked
        this.likeCountWithLike = likeCountWithLike
        this.likeCountWithoutLike = likeCountWithoutLike
        this.socialSentenceWithLike = socialSentenceWithLike
        this.socialSentenceWithoutLike = socialSentenceWithoutLike
        this.unlikeToken = unlikeToken
    }
}
