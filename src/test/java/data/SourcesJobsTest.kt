/*
 * Runs generated query classes against the DbTest database and reads the rows back through mappers
 * or raw counts. Many calls go through the one categoriesQueries object, whose insert, findAll and
 * upsert overloads reach different tables by their parameter lists. The int passed to
 * SourcesQueries or FindOneQuery chooses the table, as the counts and lookups show.
 */
package data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import tachiyomi.domain.category.model.Category

/** Categories, extension repos, the extension store, custom buttons and source lookup. */
class SourcesJobsTest : DbTest() {
    private val categories = database.categoriesQueries

    /**
     * Reads column 0 of the only row; single() fails unless exactly one row comes back.
     */
    private fun count(table: String) = rows("SELECT count(*) FROM $table") { it.getLong(0) }.single()

    @Test
    fun categoriesInOrderAndLinks() {
        categories.insert(2, 0, "B")
        SourcesQueries(driver, 0).insert(1, 4, "A")
        // Rows come back by the third Category field, so B, inserted first and given id 1, is
        // listed after A.
        assertEquals(listOf(Category(2, "A", 1, 4, 0), Category(1, "B", 2, 0, 0)), categories.getCategories(::Category).executeAsList())
        val byId = { id: Long ->
            database.animeCategoriesQueries.GetCategoryQuery(id) { c -> Category(c.getLong(0)!!, c.getString(1)!!, c.getLong(2)!!, c.getLong(3)!!, c.getLong(4)!!) }
        }
        // An unknown id yields an empty list, not an error.
        assertEquals(listOf(listOf(Category(2, "A", 1, 4, 0)), emptyList()), listOf(byId(2).executeAsList(), byId(9).executeAsList()))
        // The int picks the link table: 6 writes mangas_categories and 0 animes_categories, as the
        // counts below show.
        val mangaLinks = SourcesQueries(driver, 6)
        val animeLinks = SourcesQueries(driver, 0)
        mangaLinks.insert(10L, 1L)
        mangaLinks.insert(10L, 2L)
        animeLinks.insert(20L, 1L)
        assertEquals(listOf(2L, 1L), listOf(count("mangas_categories"), count("animes_categories")))
        // Deleting by owner id drops every link of that owner, both of manga 10's here.
        mangaLinks.deleteMangaCategoryByMangaId(10)
        animeLinks.deleteAnimeCategoryByAnimeId(20)
        assertEquals(listOf(0L, 0L), listOf(count("mangas_categories"), count("animes_categories")))
    }

    @Test
    fun extensionRepos() {
        categories.insert("https://a", "A", null, "https://a.site", "FP")
        val all = categories.findAll { url: String, name: String, short: String?, site: String, key: String -> listOf(url, name, short, site, key) }
        assertEquals(listOf(listOf("https://a", "A", null, "https://a.site", "FP")), all.executeAsList())
        val one = Extension_reposQueries(driver).FindOneQuery("https://a") { c -> c.getString(1)!! }
        assertEquals(listOf("A"), one.executeAsList())
    }

    @Test
    fun extensionStoreUpsertOverwrites() {
        // A second upsert with key idx replaces every other column instead of adding a row, so two
        // rows remain.
        categories.upsert("idx", "Old", "b", "k", "w", null, false, null)
        categories.upsert("idx", "New", "b2", "k2", "w2", "d", true, "list")
        categories.upsert("idx2", "Other", "b", "k", "w", null, false, null)
        val all = categories.getAll { index, name, badge, key, site, discord, legacy, list -> listOf(index, name, badge, key, site, discord, legacy, list) }
        assertEquals(
            listOf(listOf("idx", "New", "b2", "k2", "w2", "d", true, "list"), listOf("idx2", "Other", "b", "k", "w", null, false, null)),
            all.executeAsList(),
        )
    }

    @Test
    fun customButtonsBySortIndexAndNullInRequiredColumnFails() {
        // Inserted out of sort order: Second gets id 1 and First id 2, yet findAll lists them by
        // sortIndex.
        categories.insert("Second", false, 2, "c2", "l2", "s2")
        categories.insert("First", true, 1, "c1", "l1", "s1")
        val all = categories.findAll { id: Long, name: String, fav: Boolean, sort: Long, content: String, long: String, start: String ->
            listOf(id, name, fav, sort, content, long, start)
        }
        assertEquals(listOf(listOf(2L, "First", true, 1L, "c1", "l1", "s1"), listOf(1L, "Second", false, 2L, "c2", "l2", "s2")), all.executeAsList())
        // Raw SQL stores a NULL name the typed insert can't; reading that row through the non-null
        // name parameter throws.
        exec("INSERT INTO custom_buttons(name, isFavorite, sortIndex, content, longPressContent, onStartup) VALUES (NULL, 0, 3, '', '', '')")
        assertThrows(NullPointerException::class.java) { all.executeAsList() }
    }

    @Test
    fun sourceLookup() {
        exec("INSERT INTO sources VALUES (1, 'en', 'Manga source')")
        exec("INSERT INTO animesources VALUES (1, 'ja', 'Anime source')")
        val mapper = SourcesQueriesCursorMapper({ id, lang, name -> "$id $lang $name" }, 0)
        // The last argument picks the table: 0 reads sources and 4 animesources, so the same id 1
        // maps to different rows, and a missing id gives an empty list.
        assertEquals(listOf("1 en Manga source"), SourcesQueries.FindOneQuery(categories, 1, mapper, 0).executeAsList())
        assertEquals(listOf("1 ja Anime source"), SourcesQueries.FindOneQuery(categories, 1, mapper, 4).executeAsList())
        assertEquals(emptyList<String>(), SourcesQueries.FindOneQuery(categories, 2, mapper, 0).executeAsList())
    }
}
