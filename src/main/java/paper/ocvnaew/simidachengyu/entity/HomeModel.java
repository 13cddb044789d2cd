/*
 * Builds the Home tab's fixed list of four articles, each with a title and the address of its page
 * on the configured server.
 */
package paper.ocvnaew.simidachengyu.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import paper.ocvnaew.simidachengyu.http.HttpConfig;

/** An article of the Home tab: its title and the address of its page. */
public class HomeModel implements Serializable {

    public String title1;
    public String url;

    public HomeModel(String title1, String page) {
        this.title1 = title1;
        // The server is read once, here, so for page kezhouqiujian the url is server() followed by
        // articles/kezhouqiujian.html, fixed at creation.
        this.url = HttpConfig.server() + "articles/" + page + ".html";
    }

    public static List<HomeModel> getData() {
        List<HomeModel> data = new ArrayList<>();
        data.add(new HomeModel("画龙点睛", "hualongdianjing"));
        data.add(new HomeModel("守株待兔", "shouzhudaitu"));
        data.add(new HomeModel("亡羊补牢", "wangyangbulao"));
        data.add(new HomeModel("刻舟求剑", "kezhouqiujian"));
        return data;
    }
}
