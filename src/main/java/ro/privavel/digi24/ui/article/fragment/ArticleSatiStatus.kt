/*
 * States for sending an article's sati data; ArticleFragment sets SEND on pause.
 */
package ro.privavel.digi24.ui.article.fragment

enum class ArticleSatiStatus {
    SEND,
    SENDED,
    RESEND
}
