/*
 * Sets the top bar title from the "title" extra and picks one of three category pages by the "tag"
 * extra. A background thread then scrapes each li under div.listM for its img bigpic attribute
 * into bigImageUrls. When the loop ends or the fetch fails, a post back to the list's thread gives
 * the collected list to the adapter and dismisses the loading dialog opened before the thread
 * started. Item clicks pass the clicked position and the same bigImageUrls list to the selector.
 */
package com.velnerio.bizhidi.activty;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.velnerio.bizhidi.adapter.ImageDetailAdapter;
import com.velnerio.bizhidi.base.BaseActivity;

import football.iiet.xiaozi.R;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * One category's images, scraped from its page ("tag" 0 basketball, 1 football, 2 tennis); a click
 * opens the viewer at that image.
 */
public class ImgListActivity extends BaseActivity {

    /**
     * Indexed by the "tag" extra, so the tag must be 0, 1 or 2.
     */
    private static final String[] PAGES = new String[]{"https://www.bizhizu.cn/bizhi/lanqiu.html",
            "https://www.bizhizu.cn/bizhi/zuqiu.html",
            "https://www.bizhizu.cn/bizhi/wangqiu.html"};

    /**
     * Filled on the worker thread, then shown by the adapter and passed to the selector on every
     * click, so an adapter position indexes the matching address here.
     */
    private final ArrayList<String> bigImageUrls = new ArrayList<>();
    private ImageDetailAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img_list;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) findViewById(R.id.topbar)).setTitle(getIntent().getStringExtra("title"));
        adapter = new ImageDetailAdapter(this, new ImageDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position from the adapter is used as is against bigImageUrls, which is the
                // list the adapter was given.
                d.a.a.a selector = d.a.a.a.l();
                selector.F(ImgListActivity.this);
                selector.H(position);
                selector.G(bigImageUrls);
                selector.I(true);
                selector.J(true);
                selector.K();
            }
        });
        final RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        final String page = PAGES[getIntent().getIntExtra("tag", 0)];
        showLoading("");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // If the fetch throws IOException, no address is added and the adapter
                    // receives an empty list.
                    for (Element element : Jsoup.connect(page).get().select("div.listM").select("li")) {
                        bigImageUrls.add(element.select("a").select("img").attr("bigpic"));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The loading dialog can't be cancelled, so it closes whether or not the page came.
                list.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setImages(bigImageUrls);
                        dismissLoading();
                    }
                });
            }
        }).start();
    }
}
