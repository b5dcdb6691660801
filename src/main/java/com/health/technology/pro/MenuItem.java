/*
 * Lists fixed news-site sections in a grid and opens the tapped one in an in-app FinestWebView
 * browser. onCreate fills the data list and hands it to a BaseAdapter that draws each entry's name
 * and icon. It also wires a close button and an item-click listener. Both the adapter and the
 * listener index the same list by position, so list order is grid order.
 */
package com.health.technology.pro;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.thefinestartist.finestwebview.FinestWebView;

import java.util.ArrayList;

public class MenuItem extends AppCompatActivity {
    /**
     * Created in onCreate before the adapter is set, because getView uses it to inflate cells.
     */
    private LayoutInflater inflater;
    private GridView listView;
    private AppCompatImageView close;

    /**
     * One grid entry holds the label shown in the cell (also used as the browser title), the page
     * to open, and a drawable resource id for the icon.
     */
    private class PojoMenu {
        private String name;
        private String url;
        private int image;

        public PojoMenu(String name, String url, int image) {
            this.name = name;
            this.url = url;
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public int getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Shared by the adapter and the click listener; index i is grid cell i.
     */
    ArrayList<PojoMenu> data = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_layout);
        inflater = LayoutInflater.from(this);
        close = findViewById(R.id.close);
        listView = findViewById(R.id.listMenu);

        // The entries are fixed here. Each new activity instance starts with an empty list from
        // the field initializer, and onCreate adds the nine entries.
        PojoMenu menu1 = new PojoMenu("Home", "http://www.newsportal.example/", R.drawable.ic_home_item);
        PojoMenu menu2 = new PojoMenu("Punjabi News", "http://www.newsportal.example/category/punjabi-news/", R.drawable.ic_punjabi);
        PojoMenu menu3 = new PojoMenu("English News", "http://www.newsportal.example/category/english-news/", R.drawable.ic_english);
        PojoMenu menu03 = new PojoMenu("Technology & Health", "http://www.newsportal.example/category/technology-and-health-news/", R.drawable.ic_tech);
        PojoMenu menu4 = new PojoMenu("Entertainment News", "http://www.newsportal.example/category/entertainment-news/", R.drawable.ic_entertainment);
        PojoMenu menu5 = new PojoMenu("Our Team", "http://www.newsportal.example/our-team/", R.drawable.ic_team);
        PojoMenu menu6 = new PojoMenu("Contact Us", "http://www.newsportal.example/contact-us/", R.drawable.ic_contact);
        PojoMenu menu7 = new PojoMenu("WebTV", "http://www.newsportal.example/web-tv/", R.drawable.ic_webtv);
        PojoMenu menu8 = new PojoMenu("Speed Test", "http://www.newsportal.example/speedtest1/", R.drawable.ic_speedtest);
        // Add order, not the variable names, sets the positions. menu03 is added fourth, so
        // Technology & Health sits at position 3, between English News and Entertainment News.
        data.add(menu1);
        data.add(menu2);
        data.add(menu3);
        data.add(menu03);
        data.add(menu4);
        data.add(menu5);
        data.add(menu6);
        data.add(menu7);
        data.add(menu8);
        listView.setAdapter(new MyAdapter());
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // position comes from the adapter, so data.get(position) returns the entry drawn in the
        // tapped cell; for example, position 8 opens Speed Test.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                PojoMenu menu = data.get(position);
                goToNews(menu.getUrl(), menu.getName());
            }
        });
    }

    /**
     * Reads data directly on each call, so the count and the cells follow the list as it stands
     * after onCreate filled it.
     */
    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself as an Integer, not the PojoMenu, so code that needs the
            // entry must call data.get.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View vi = convertView;
            // Only a null convertView is inflated. A recycled view is reused and its text and
            // image are overwritten below, so every shown field must be set on each call.
            if (convertView == null) {
                vi = inflater.inflate(R.layout.url_list, null);
            }
            AppCompatTextView title = vi.findViewById(R.id.item_text); // title

            AppCompatImageView image = vi.findViewById(R.id.item_image);


            PojoMenu menu = data.get(position);
            title.setText(menu.getName());
            image.setImageResource(menu.getImage());
            return vi;
        }
    }

    /**
     * Uses the same browser setup as HomeActivity and opens url with the entry name as the toolbar
     * title.
     */
    private void goToNews(String url, String title) {
        new FinestWebView.Builder(this).
                // Theme
                titleDefault(title).
                titleColorRes(R.color.icons).
                disableIconForward(false).
                showIconClose(true).
                showIconBack(true).
                toolbarScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                        AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS).
                gradientDivider(false).
                dividerHeight(2).
                toolbarColorRes(R.color.colorPrimary).
                dividerColorRes(R.color.divider).
                iconDefaultColorRes(R.color.icons).
                iconDisabledColorRes(R.color.secondary_text).
                iconPressedColorRes(R.color.primary_text).
                progressBarHeight(3).
                progressBarColorRes(R.color.colorPrimary).
                backPressToClose(true).
                setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit,
                        R.anim.activity_close_enter, R.anim.activity_close_exit).
                // Show
                show(url);

        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
}
