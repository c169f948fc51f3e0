/*
 * Shows a three-column grid of wallpaper images, taken from a fixed set of web pages, plus three
 * category buttons, in a fragment that builds itself only on first show. onFirstShow wires the
 * grid and buttons and starts loadImageUrls, which fills two index-aligned URL lists on a
 * background thread and hands one to the adapter on the main thread. A click records either a
 * category code or a grid index in a field and calls triggerNavigation. onNavigate reads those
 * fields, opens a category list or the image viewer, and resets both fields to -1.
 */
package com.velnerio.bizhidi.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.velnerio.bizhidi.activty.ImgListActivity;
import com.velnerio.bizhidi.adapter.HomeAdapter;
import com.velnerio.bizhidi.common.LazyLoadFragment;
import com.velnerio.bizhidi.decoration.GridSpacingDecoration;

import football.iiet.xiaozi.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public final class HomeFragment extends LazyLoadFragment {

    /**
     * Maps view id to view and is created on first lookup. It is emptied in onDestroyView so that
     * views from a destroyed hierarchy are not handed out once the view is recreated.
     */
    private HashMap<Integer, View> viewCache;
    /**
     * Filled in parallel with bigImageUrls, one entry each per scraped list item, so index i in
     * one list matches index i in the other.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private ArrayList<String> bigImageUrls = new ArrayList<>();
    /**
     * Both fields use -1 for "nothing pending". The click handlers set them, and onNavigate reads
     * them and then resets them.
     */
    private int category = -1;
    private int position = -1;
    private HomeAdapter adapter;

    public void clearCachedViews() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Returns null while the fragment has no view. A lookup that finds nothing stores null, and
     * that is retried on the next call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }

        View view = viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void onFirstShow() {
        super.onFirstShow();
        QMUITopBarLayout topBar = (QMUITopBarLayout) this.findCachedViewById(R.id.topbar);
        topBar.setTitle("首页");
        adapter = new HomeAdapter();
        RecyclerView recyclerView = (RecyclerView) this.findCachedViewById(R.id.list);
        // The span count 3 here must equal the one given to GridSpacingDecoration, or the column
        // maths there gives uneven gaps. The 14dp is used for both the vertical and the horizontal
        // spacing.
        recyclerView.setLayoutManager(new GridLayoutManager(this.getActivity(), 3));
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, QMUIDisplayHelper.dp2px(this.getActivity(), 14), QMUIDisplayHelper.dp2px(this.getActivity(), 14)));

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                // Shadows the adapter argument into the field that onNavigate reads, using the
                // same index for the imageUrls list.
                HomeFragment.this.position = position;
                triggerNavigation();
            }
        });
        recyclerView.setAdapter(adapter);
        this.findCachedViewById(R.id.basketball).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // onNavigate maps category codes 2, 3 and 4 to tags 0, 1 and 2 and to the matching
                // titles.
                category = 2;
                triggerNavigation();
            }
        });
        this.findCachedViewById(R.id.football).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                category = 3;
                triggerNavigation();
            }
        });
        this.findCachedViewById(R.id.tennis).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                category = 4;
                triggerNavigation();
            }
        });
        this.loadImageUrls();
    }

    private final void loadImageUrls() {
        this.showLoading("");
        // The scrape runs off the main thread. An IOException on any page skips the rest of the
        // pages; the grid still gets what loaded and the dialog is dismissed.
        new Thread(new Runnable() {
            public final void run() {
                try {
                    // Each page's items are the li elements under div.listM. Each item's anchor
                    // img gives a thumbnail src and a bigpic attribute.
                    String itemSelector = "li";
                    String imageSelector = "img";
                    String[] pageUrls = new String[]{"https://www.bizhizu.cn/bizhi/27149.html",
                            "https://www.bizhizu.cn/pic/46478.html",
                            "https://www.bizhizu.cn/pic/38478.html",
                            "https://www.bizhizu.cn/bizhi/37252.html",
                            "https://www.bizhizu.cn/bizhi/36532.html",
                            "https://www.bizhizu.cn/bizhi/44675.html"};

                    for (int i = 0; i < pageUrls.length; ++i) {
                        Elements elements = Jsoup.connect(pageUrls[i]).get().select("div.listM").select(itemSelector);
                        Iterator iterator = elements.iterator();

                        while(iterator.hasNext()) {
                            Element element = (Element) iterator.next();
                            // jsoup's attr returns an empty string when the attribute is absent.
                            // Such an item still adds one entry to each list, which keeps the two
                            // lists aligned.
                            String src = element.select("a").select(imageSelector).attr("src");
                            imageUrls.add(src);
                            String bigpic = element.select("a").select(imageSelector).attr("bigpic");
                            bigImageUrls.add(bigpic);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Posted to the main thread, not to the view, which is gone once the user has left
                // the tab. The grid is fed bigImageUrls, while onNavigate hands imageUrls to the
                // viewer using the same index.
                Handler mainThread = new Handler(Looper.getMainLooper());
                mainThread.post(new Runnable() {
                    public final void run() {
                        adapter.setNewInstance(bigImageUrls);
                    }
                });
                // The dialog closes 2 seconds after this is posted, whether the scrape finished
                // every page or stopped early.
                mainThread.postDelayed(new Runnable() {
                    public final void run() {
                        HomeFragment.this.dismissLoading();
                    }
                }, 2000L);
            }
        }).start();
    }

    @Override
    protected void onNavigate() {
        QMUITopBarLayout topBar = (QMUITopBarLayout) this.findCachedViewById(R.id.topbar);
        // Runs through the top bar's message queue, so the work happens on the main thread after
        // the current frame.
        topBar.post(new Runnable() {
            public final void run() {
                // A pending category wins over a pending grid index if both are set.
                if (category != -1) {
                    switch (category) {
                        case 2: {
                            FragmentActivity activity = HomeFragment.this.requireActivity();
                            // For example, category 2 starts ImgListActivity with the title extra
                            // 篮球 and tag 0.
                            Pair[] params = new Pair[]{TuplesKt.to("title", "篮球"), TuplesKt.to("tag", 0)};
                            AnkoInternals.internalStartActivity(activity, ImgListActivity.class, params);
                            break;
                        }
                        case 3: {
                            FragmentActivity activity = HomeFragment.this.requireActivity();
                            Pair[] params1 = new Pair[]{TuplesKt.to("title", "足球"), TuplesKt.to("tag", 1)};
                            AnkoInternals.internalStartActivity(activity, ImgListActivity.class, params1);
                            break;
                        }
                        case 4: {
                            FragmentActivity activity = HomeFragment.this.requireActivity();
                            Pair[] params2 = new Pair[]{TuplesKt.to("title", "网球"), TuplesKt.to("tag", 2)};
                            AnkoInternals.internalStartActivity(activity, ImgListActivity.class, params2);
                            break;
                        }
                    }
                } else if (position != -1) {
                    // Passes this fragment's context, the clicked index and imageUrls to the
                    // instance returned by l(), then makes the I, J and K calls.
                    d.a.a.a selector = d.a.a.a.l();
                    selector.F(HomeFragment.this.requireContext());
                    selector.H(position);
                    selector.G(imageUrls);
                    selector.I(true);
                    selector.J(true);
                    selector.K();
                }

                // Both are cleared after every navigation, so a later trigger acts only on a fresh
                // click.
                category = -1;
                position = -1;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views along with the hierarchy they belonged to.
        this.clearCachedViews();
    }

}
