/*
 * Keeps an article's title, date, context and video flags, optional forced colors, mSati and a
 * payload string as mutable fields.
 */
package ro.privavel.digi24.data.model.ui.article

/**
 * A plain class, so it has no generated equals, hashCode or copy.
 */
public class UIArticleOffline {
    public var mTitle: String = ""

    public var mDate: String = ""

    public var mIsContext: Boolean = false

    public var mIsVideo: Boolean = false

    public var mIsForcedTextColor: Boolean = false

    public var mTextColor: String = ""

    public var mIsForcedBg: Boolean = false

    public var mBgColor: String = ""

    public var mSati: String = ""

    public var mUiPayload: String = ""
}
