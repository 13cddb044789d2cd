package paper.ocvnaew.simidachengyu.ad;

/**
 * 广告关闭事件
 */
public class AdCloseEvent {
}
