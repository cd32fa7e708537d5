/*
 * Supplies the main pager with one web page per channel. The constructor builds a fixed list of
 * titled links. getFragments turns each link into a WebFragment, and getPageTitle returns the
 * matching title for the tab. Both methods index the same list, so position i pairs the i-th title
 * with the i-th link.
 */
package com.ixleto.stopwatch.cpu.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ixleto.stopwatch.cpu.fragment.WebFragment;

import java.util.ArrayList;
import java.util.List;

public class MainAdapter extends FragmentAdapter {

    /**
     * Insertion order sets both page order and tab order. The list is filled only in the
     * constructor.
     */
    private List<Item> items = new ArrayList<>();

    public MainAdapter(FragmentManager fm) {
        super(fm);

        // Each Item takes the title first and the link second.
        items.add(new Item("推荐", "https://cpu.baidu.com/1022/YOUR_CPU_APP_ID?scid=80597"));
        items.add(new Item("娱乐", "https://cpu.baidu.com/1001/YOUR_CPU_APP_ID?scid=80598"));
        items.add(new Item("体育", "https://cpu.baidu.com/1002/YOUR_CPU_APP_ID?scid=80600"));
        items.add(new Item("热点", "https://cpu.baidu.com/1021/YOUR_CPU_APP_ID?scid=80599"));
        items.add(new Item("美女", "https://cpu.baidu.com/1024/YOUR_CPU_APP_ID?scid=80601"));
        items.add(new Item("本地", "https://cpu.baidu.com/1080/YOUR_CPU_APP_ID?scid=80606"));
        items.add(new Item("视频", "https://cpu.baidu.com/1033/YOUR_CPU_APP_ID?scid=80602"));
        items.add(new Item("搞笑", "https://cpu.baidu.com/1025/YOUR_CPU_APP_ID?scid=80603"));
        items.add(new Item("时尚", "https://cpu.baidu.com/1009/YOUR_CPU_APP_ID?scid=80604"));
        items.add(new Item("财经", "https://cpu.baidu.com/1006/YOUR_CPU_APP_ID?scid=80605"));
        items.add(new Item("房产", "https://cpu.baidu.com/1008/YOUR_CPU_APP_ID?scid=80611"));
        items.add(new Item("女人", "https://cpu.baidu.com/1034/YOUR_CPU_APP_ID?scid=80609"));
        items.add(new Item("健康", "https://cpu.baidu.com/1043/YOUR_CPU_APP_ID?scid=80607"));
        items.add(new Item("母婴", "https://cpu.baidu.com/1042/YOUR_CPU_APP_ID?scid=80608"));
        items.add(new Item("萌萌哒", "https://cpu.baidu.com/1065/YOUR_CPU_APP_ID?scid=80610"));
        items.add(new Item("科技", "https://cpu.baidu.com/1013/YOUR_CPU_APP_ID?scid=80615"));
        items.add(new Item("生活", "https://cpu.baidu.com/1035/YOUR_CPU_APP_ID?scid=80613"));
        items.add(new Item("游戏", "https://cpu.baidu.com/1040/YOUR_CPU_APP_ID?scid=80614"));
        items.add(new Item("动漫", "https://cpu.baidu.com/1055/YOUR_CPU_APP_ID?scid=80616"));
        items.add(new Item("汽车", "https://cpu.baidu.com/1007/YOUR_CPU_APP_ID?scid=80612"));
        items.add(new Item("手机", "https://cpu.baidu.com/1005/YOUR_CPU_APP_ID?scid=80617"));
        items.add(new Item("猎奇", "https://cpu.baidu.com/1089/YOUR_CPU_APP_ID?scid=80618"));
        items.add(new Item("旅游", "https://cpu.baidu.com/1093/YOUR_CPU_APP_ID?scid=80619"));

    }

    @Override
    protected Fragment[] getFragments() {
        // Each call creates a new WebFragment for every item. The link is stored in the fragment's
        // arguments and loaded when the page first becomes visible.
        Fragment[] fs = new Fragment[items.size()];
        for (int i = 0; i < fs.length; i++) {
            fs[i] = WebFragment.newInstance(items.get(i).getLinkUrl());
        }
        return fs;
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        // position must lie from 0 to items.size() - 1; any other value makes the list throw
        // IndexOutOfBoundsException.
        return items.get(position).getTitle();
    }

    /**
     * A non-static inner class, so each Item holds a reference to its MainAdapter. Its fields stay
     * null after the no-argument constructor until the setters are called.
     */
    public class Item {
        private String linkUrl;
        private String title;

        public String getLinkUrl() {
            return linkUrl;
        }

        public Item() {

        }

        /**
         * The arguments come title first and link second, which is the reverse of the field order.
         */
        public Item(String tit, String link) {
            title = tit;
            linkUrl = link;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
