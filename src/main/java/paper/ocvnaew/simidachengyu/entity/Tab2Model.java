/*
 * Builds the second tab's two fixed lists of idiom stories, three in getHotSale and four in
 * getStory, each item with a title and the address of its page.
 */
package paper.ocvnaew.simidachengyu.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import paper.ocvnaew.simidachengyu.http.HttpConfig;

/** An idiom story of the second tab: its title and the address of its page. */
public class Tab2Model implements Serializable {

    public String title1;
    public String url;

    /**
     * Same address pattern as HomeModel: server() at creation, then articles/<page>.html.
     */
    public Tab2Model(String title1, String page) {
        this.title1 = title1;
        this.url = HttpConfig.server() + "articles/" + page + ".html";
    }

    /** The most read stories. */
    public static List<Tab2Model> getHotSale() {
        List<Tab2Model> data = new ArrayList<>();
        data.add(new Tab2Model("井底之蛙", "jingdizhiwa"));
        data.add(new Tab2Model("掩耳盗铃", "yanerdaoling"));
        data.add(new Tab2Model("拔苗助长", "bamiaozhuzhang"));
        return data;
    }

    /**
     * Each call builds fresh objects, so lists from separate calls share no items and can be
     * compared only by field values.
     */
    public static List<Tab2Model> getStory() {
        List<Tab2Model> data = new ArrayList<>();
        data.add(new Tab2Model("对牛弹琴", "duiniutanqin"));
        data.add(new Tab2Model("狐假虎威", "hujiahuwei"));
        data.add(new Tab2Model("叶公好龙", "yegonghaolong"));
        data.add(new Tab2Model("杯弓蛇影", "beigongsheying"));
        return data;
    }
}
