/*
 * Enum whose two values mark states of loading the first page.
 */
package video.perfection.com.commonbusiness.event;

public enum LoadStage {
    /**
     * 第一页视频数据加载完毕
     */
    LOAD_COMPLETE_FIRST_TIME,

    /**
     * 需要加载第一页数据
     */
    LOAD_FIRST_PAGE

}
