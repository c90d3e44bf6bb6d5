/*
 * Builds ready-made sections and articles that serve as spacers and separator lines in an article
 * list. Spacing sections carry only a section type. Separator items wrap a UIArticle whose
 * flags.layout names the line style. The helpers differ in whether they return a section or a bare
 * article, and in how they choose the background color.
 */
package ro.privavel.digi24.tools.helpers.article

import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.data.model.ui.article.UIArticleFlags
import ro.privavel.digi24.tools.helpers.article.helper.ArticleTools

object ArticleSectionHelper {
    fun getSpacing(): ArticleSection.Sections{
        val sections = ArticleSection.Sections()
        sections.type = ArticleSection.Sections.SectionType.SPACING
        return sections
    }

    fun getSpacingH(): ArticleSection.Sections{
        val sections = ArticleSection.Sections()
        sections.type = ArticleSection.Sections.SectionType.SPACING_H
        return sections
    }

    fun getSeparatorLineBg(): ArticleSection.Sections{
        val sections = ArticleSection.Sections()
        sections.type = ArticleSection.Sections.SectionType.WIDGET
        val article = UIArticle()
        article.flags = UIArticleFlags()
        article.flags.layout = "row.line.bg"
        sections.uiArticle = article
        return sections
    }

    fun separatorArticleLineBg(nBgColor: String,nIsContext: Boolean, nIsDarkMode: Boolean): UIArticle {
        val article = UIArticle()
        article.flags.layout = "row.line"
        // A forced background is set only in light mode and only when the color string differs
        // from "#ffffff"; otherwise the article keeps its default background.
        if(nBgColor != "#ffffff" && !nIsDarkMode) {
            article.isForcedBg = true
            article.forcedBgColor = nBgColor
        }
        article.isArticleContext = nIsContext

        return article
    }

    fun separationSectionLineBg(nIsArticleContext: Boolean, nBgColor: String): ArticleSection.Sections {
        val sections = ArticleSection.Sections()
        sections.type = ArticleSection.Sections.SectionType.WIDGET
        val article = UIArticle()
        article.flags = UIArticleFlags()
        article.flags.layout = "row.line"
        article.isArticleContext = nIsArticleContext
        sections.uiArticle = article
        // ArticleTools picks the background color from the context flag, which is already set on
        // the article by this point.
        ArticleTools().setBgColorIfElseContext(article, nBgColor, nIsArticleContext)
        return sections
    }

}
