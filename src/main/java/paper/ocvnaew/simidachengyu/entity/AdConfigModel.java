package paper.ocvnaew.simidachengyu.entity;

import java.util.Map;

/** The config server's answer: a code, and per channel name a version. */
public class AdConfigModel {

    private int code;
    private Map<String, String> obj;

    public int getCode() {
        return code;
    }

    public Map<String, String> getObj() {
        return obj;
    }
}
