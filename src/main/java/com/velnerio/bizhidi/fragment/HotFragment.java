/*
 * Shows a single-column list of paired wallpaper images scraped from a fixed set of web pages.
 * loadHotList runs on a background thread, groups each page's items into two-image sections and
 * collects every item's large-image URL in a flat list. It then sets up the list and adapter on
 * the main thread. A position click stores the index and calls triggerNavigation, and onNavigate
 * passes that index with the large-image list to the viewer.
 */
package com.velnerio.bizhidi.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.velnerio.bizhidi.adapter.HotSectionAdapter;
import com.velnerio.bizhidi.common.LazyLoadFragment;
import com.velnerio.bizhidi.decoration.GridSpacingDecoration;
import com.velnerio.bizhidi.entity.HotEntity;
import com.velnerio.bizhidi.entity.MySection;
import com.velnerio.bizhidi.listener.OnPositionClickListener;

import football.iiet.xiaozi.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public final class HotFragment extends LazyLoadFragment {
    /**
     * Each section holds two images. The MySection flag is true for items 0–1 and false for items
     * 2–3 of every group of four on a page.
     */
    private final ArrayList<MySection> sections;
    /**
     * Starts at 0 and is never reset. onNavigate uses it as an index into bigImageUrls.
     */
    private int selectedPosition;
    /**
     * Holds one entry for every scraped item on every page, in scrape order, whether or not that
     * item ended up in a section.
     */
    private ArrayList<String> bigImageUrls;
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void onFirstShow() {
        super.onFirstShow();
        QMUITopBarLayout topBar = (QMUITopBarLayout) this.findCachedViewById(R.id.topbar);
        topBar.setTitle("热门");
        this.loadHotList();
    }

    private void loadHotList() {
        this.showLoading("");
        new Thread(new Runnable() {
            public final void run() {
                try {
                    String itemSelector = "li";
                    String imageSelector = "img";
                    String[] pageUrls = new String[]{"https://www.bizhizu.cn/bizhi/3515.html",
                            "https://www.bizhizu.cn/bizhi/36287.html",
                            "https://www.bizhizu.cn/bizhi/4003.html",
                            "https://www.bizhizu.cn/bizhi/3904.html",
                            "https://www.bizhizu.cn/bizhi/3857.html",
                            "https://www.bizhizu.cn/bizhi/3838.html"};

                    for (int i = 0; i < pageUrls.length; ++i) {
                        Elements elements = Jsoup.connect(pageUrls[i]).get().select("div.listM").select(itemSelector);
                        // The index and the held first image restart on each page. A page with 6
                        // items yields a true section (0–1), a false section (2–3) and a true
                        // section (4–5). With 5 items, item 4 is held but forms no section.
                        int index = 0;
                        Iterator iterator = elements.iterator();
                        // The first and third image of every group of four pair up with the following one
                        String firstSrc = "";
                        String firstBigImg = "";

                        while(iterator.hasNext()) {
                            int current = index++;

                            Element element = (Element) iterator.next();
                            if (current % 4 == 0) {
                                firstSrc = element.select("a").select(imageSelector).attr("src");
                                firstBigImg = element.select("a").select(imageSelector).attr("bigpic");
                            } else if (current % 4 == 1) {
                                String src = element.select("a").select(imageSelector).attr("src");
                                String bigImg = element.select("a").select(imageSelector).attr("bigpic");
                                HotEntity hotEntity1 = new HotEntity(firstSrc, src, firstBigImg, bigImg);
                                sections.add(new MySection(true, hotEntity1));
                            } else if (current % 4 == 2) {
                                firstSrc = element.select("a").select(imageSelector).attr("src");
                                firstBigImg = element.select("a").select(imageSelector).attr("bigpic");
                            } else if (current % 4 == 3) {
                                String src = element.select("a").select(imageSelector).attr("src");
                                String bigImg = element.select("a").select(imageSelector).attr("bigpic");
                                HotEntity hotEntity1 = new HotEntity(firstSrc, src, firstBigImg, bigImg);
                                sections.add(new MySection(false, hotEntity1));
                            }

                            // This runs for every item whatever branch was taken, so bigImageUrls
                            // grows by one per item while sections grow by one per two items.
                            String bigpic = element.select("a").select(imageSelector).attr("bigpic");
                            bigImageUrls.add(bigpic);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Layout manager, decoration and adapter are set only after all pages load or one
                // fails; until then the list has none. Posted to the main thread, not to the view,
                // which is gone once the user has left the tab; the list is then left as it is.
                Handler mainThread = new Handler(Looper.getMainLooper());
                mainThread.post(new Runnable() {
                    public final void run() {
                        RecyclerView list = (RecyclerView) findCachedViewById(R.id.list);
                        if (list == null) {
                            return;
                        }
                        // With one column the decoration's left and right offsets both come to 0,
                        // so only the top gap applies, on every item after the first.
                        list.setLayoutManager(new GridLayoutManager(HotFragment.this.requireContext(), 1));
                        list.addItemDecoration(new GridSpacingDecoration(1, QMUIDisplayHelper.dp2px(HotFragment.this.getActivity(), 14), QMUIDisplayHelper.dp2px(HotFragment.this.getActivity(), 14)));
                        // The adapter gets the two item layout ids, the shared sections list and
                        // the click callback.
                        HotSectionAdapter adapter = new HotSectionAdapter(R.layout.item_tab21, R.layout.item_tab22, sections, new OnPositionClickListener() {
                            @Override
                            public void onPositionClick(int position) {
                                // Stored for onNavigate, which reads it after triggerNavigation.
                                selectedPosition = position;
                                triggerNavigation();
                            }
                        });
                        list.setAdapter(adapter);
                    }
                });
                mainThread.postDelayed(new Runnable() {
                    public final void run() {
                        HotFragment.this.dismissLoading();
                    }
                }, 2000L);
            }
        }).start();
    }

    @Override
    protected void onNavigate() {
        RecyclerView recyclerView = (RecyclerView) this.findCachedViewById(R.id.list);
        // Posted through the list's queue so it runs on the main thread. Unlike the home tab,
        // nothing pending is cleared afterwards.
        recyclerView.post(new Runnable() {
            public final void run() {
                // Passes this fragment's context, selectedPosition and bigImageUrls to the
                // instance from l(), then makes the I, J and K calls.
                d.a.a.a selector = d.a.a.a.l();
                selector.F(HotFragment.this.requireContext());
                selector.H(selectedPosition);
                selector.G(bigImageUrls);
                selector.I(true);
                selector.J(true);
                selector.K();
            }
        });
    }

    public void clearCachedViews() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Returns null while the fragment has no view, which the main-thread runnable in loadHotList
     * checks before touching the list.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * The lists belong to the fragment instance, so they outlive onDestroyView and keep their
     * scraped entries.
     */
    public HotFragment() {
        this.sections = new ArrayList<>();
        this.bigImageUrls = new ArrayList<>();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCachedViews();
    }

}
