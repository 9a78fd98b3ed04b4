package com.zalrator.manhua.ui.fragment.library.comic

import com.zalrator.manhua.MyApp
import com.zalrator.manhua.dao.LibraryDao
import com.zalrator.manhua.dao.model.Library
import com.zalrator.manhua.net.entity.SynComicCollectData
import com.zalrator.manhua.utils.help.ObservableHelper
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver
import org.apache.commons.lang3.StringUtils

/**
 * Answer of syn_collect. The server has merged the uploaded rows and answers with every row it
 * keeps for the account, each the latest of the device's and its own. Status 1 is a refusal and
 * leaves the library as it is. A row is matched by comic name: a known comic takes the server's
 * values and keeps its local id, an unknown one is added. The list is then refreshed.
 */
class SynCollectObserver : BlockingBaseObserver<SynComicCollectData>() {
    override fun onNext(data: SynComicCollectData) {
        if (data.status != null && data.status == 1) {
            return
        }
        val items = data.data ?: return
        val libraryDao = MyApp.getApplication().daoSession.libraryDao
        for (item in items) {
            if (StringUtils.isEmpty(item.comicName)) {
                continue
            }
            val local = libraryDao.queryBuilder()
                .where(LibraryDao.Properties.ComicName.eq(item.comicName)).list()
            val library = Library(
                if (local.isEmpty()) null else local[0].id,
                item.comicName,
                item.cover,
                item.sourceName,
                item.lastComicUrl,
                item.chapterName,
                item.chapterUrl,
                item.getChapterInt(),
                item.getChapterItemInt(),
                item.isCollect(),
                item.getCollectTime(),
                item.getHistoryTime(),
                item.getTop(),
                item.getGroup()
            )
            libraryDao.insertOrReplace(library)
        }
        // The answer arrives on the network thread; the list is refreshed on the main thread.
        ObservableHelper.runInMainThread(true) { ComicFragment.refreshContentData.value = it }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }
}
