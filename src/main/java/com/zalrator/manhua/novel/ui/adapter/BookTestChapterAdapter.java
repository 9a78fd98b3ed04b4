/*
 * Binds a list of maps to chapter rows in a RecyclerView; each map holds a book under key -1 and a
 * chapter under key -2. A row is highlighted when its chapter number equals the book's history
 * chapter number. Tapping a row closes any open reader, records the chapter as the reading
 * position, saves the book if it is already stored, and opens the reader there. The mutators
 * change only the list, so callers must follow them with refreshAll or refresh, which post the
 * notify calls to the UI thread.
 */
package com.zalrator.manhua.novel.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.manhua.dao.model.NovelBook;
import com.zalrator.manhua.dao.model.NovelChapter;
import com.zalrator.manhua.novel.service.BookService;
import com.zalrator.manhua.novel.ui.NovelDetailActivity;
import com.zalrator.manhua.novel.ui.NovelReadActivity;
import com.lantetix.sdkrifhghf.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 章节列表适配器
 */
public class BookTestChapterAdapter extends RecyclerView.Adapter<BookTestChapterAdapter.InnerHolder> {
    /**
     * Map keys are autoboxed, so rows must store the book under Integer -1 and the chapter under
     * Integer -2.
     */
    public static final int NOVELBOOK = -1;
    public static final int NOVELCHAPTER = -2;
    /**
     * The second constructor keeps the caller's list object itself, so additions on either side
     * are visible to the adapter after a refresh.
     */
    public List<HashMap> list;
    public Activity activity;
    public Context context;

    public BookTestChapterAdapter(Activity activity) {
        this.activity = activity;
        list = new ArrayList<>();
        this.context = activity;
    }

    public BookTestChapterAdapter(Activity activity, List<HashMap> list) {
        this.list = list;
        this.activity = activity;
        this.context = activity;
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_* attributes on the item's root are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_book_test_chapter, null);
        InnerHolder holder = new InnerHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(InnerHolder holder, final int position) {
        // Any failure while binding, such as a missing key, a wrong type or a null entry, is
        // caught and printed, and the row keeps whatever the recycled holder last showed.
        try {
            HashMap hashMap = list.get(position);
            final NovelBook novelBook = (NovelBook) hashMap.get(NOVELBOOK);
            final NovelChapter chapter = (NovelChapter) hashMap.get(NOVELCHAPTER);

            holder.textView.setText(chapter.getTitle());
            // The matching chapter gets the main color and every other chapter gets translucent
            // black; both branches set a color because holders are reused.
            if(novelBook.getHisttoryChapterNum() == chapter.getNumber()) {
                holder.textView.setTextColor(activity.getResources().getColor(R.color.main));
            } else {
                holder.textView.setTextColor(Color.parseColor("#8A000000"));
            }
            holder.imageView.setImageResource((R.drawable.ic_dot_01));
            holder.textIsDown.setVisibility(View.GONE); //这里不再显示下载状态了

            // The prompt appears only on the first row, and only when the host is
            // NovelDetailActivity; in every other case it is hidden explicitly.
            if(position == 0 && activity instanceof NovelDetailActivity) {
                holder.textPrompt.setText("最后一章");
                holder.textPrompt.setVisibility(View.VISIBLE);
            } else {
                holder.textPrompt.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // A reader that is still alive is finished first, so the previous reader
                        // is not left behind the one started below.
                        if(NovelReadActivity.Companion.getReference() != null &&
                                NovelReadActivity.Companion.getReference().get() != null &&
                                !((NovelReadActivity) NovelReadActivity.Companion.getReference().get()).isFinishing()) {
                            ((NovelReadActivity) NovelReadActivity.Companion.getReference().get()).finish();
                        }
                        // The page offset resets only when the chapter changes. With history
                        // chapter 5, tapping chapter 8 sets the page to 0 and the history to 8;
                        // tapping chapter 5 again keeps the saved page.
                        if(novelBook.getHisttoryChapterNum() != chapter.getNumber()) {
                            novelBook.setLastReadPosition(0);
                        }
                        novelBook.setHisttoryChapterNum(chapter.getNumber());
                        novelBook.setHistoryChapterId(chapter.getTitle());
                        // Only a book that is already stored is updated; a book that has not been
                        // stored is not inserted here.
                        if(BookService.getInstance().exist(novelBook)) {
                            BookService.getInstance().updateEntity(novelBook);
                        }

                        // The extras give the reader the book, the page offset within the chapter,
                        // and the chapter number.
                        Intent intent = new Intent(context, NovelReadActivity.class);
                        intent.putExtra("book", novelBook);
                        intent.putExtra("pagePos", novelBook.getLastReadPosition());
                        intent.putExtra("chapterPos", chapter.getNumber());
                        activity.startActivity(intent);
                    } catch(Exception exception) {
                        exception.printStackTrace();
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list throws here, is caught, and reports zero rows.
        try {
            return list.size();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Puts value under key in the row's map and stores the map back at the same index; an
     * out-of-range position is caught and printed.
     */
    public void update(int position, int key, String value) {
        try {
            HashMap hashMap = list.get(position);

            hashMap.put(key, value);

            list.set(position, hashMap);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void add(HashMap hashMap) {
        try {
            list.add(hashMap);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void update(int position, HashMap hashMap) {
        try {
            list.add(position, hashMap);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * This is List.remove(int), so the row is removed by index, not by value.
     */
    public void delete(int position) {
        try {
            list.remove(position);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Posting to the UI thread lets worker threads call this; on the UI thread itself the Runnable
     * runs at once.
     */
    public void refreshAll() {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void refresh(final int position) {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notifyItemChanged(position);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each position is reported as its own view type, so RecyclerView only hands a row a holder
     * created for that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Caches the four child views, looked up once when the holder is created.
     */
    public class InnerHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;
        TextView textIsDown;
        TextView textPrompt;

        public InnerHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.text_chapter_name);
            imageView = (ImageView) itemView.findViewById(R.id.img_item);
            textIsDown = (TextView) itemView.findViewById(R.id.text_is_down);
            textPrompt = (TextView) itemView.findViewById(R.id.text_chapter_prompt);

        }
    }
}
