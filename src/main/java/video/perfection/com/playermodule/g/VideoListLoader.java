/*
 * Loads one page of videos for a heelId, parses the raw response body with Gson into an
 * ApiResponse of VideoDataWrapper, and converts each video into a player card item. The callback
 * is called twice for each successful load: first from inside the mapping step with a null list
 * and the total count, then through accept with the item list and page -1. Errors from the
 * request, the parsing or the conversion go to errorFun.
 */
package video.perfection.com.playermodule.g;

import com.google.gson.reflect.TypeToken;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ApiResponse;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.model.DataMother;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.VideoDataWrapper;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;
import com.kg.v1.util.AppState;
import com.kg.v1.util.DateTimeUtil;

/**
 * VideoListLoader is a class that can load a video list.
 * 视频列表加载类
 */

public class VideoListLoader {
    private static final String TAG = VideoListLoader.class.getSimpleName();

    /**
     * Page size sent as size with every request.
     */
    private int pageSize = 20;

    /**
     * Adapts a Consumer so the Rx subscription calls onResult with page -1; implementations tell
     * this call apart from the count call by its non-null list.
     */
    public abstract static class ListCallback<T> implements Consumer<T> {
        @Override
        public void accept(T t) throws Exception {
            onResult(t, -1);
        }

        public abstract void onResult(T t, int page) throws Exception;
    }

    /**
     * 加载视频列表
     * @param heelId 服务端定义的id
     * @param page 页数
     * @param callback 请求结果回调
     * @param errorFun 错误回调
     */
    public void loadVideoList(String heelId, int page,
                              final ListCallback<List<CardDataItemForPlayer>> callback,
                              Consumer<Throwable> errorFun) {
        ApiProvider.getInstance().getBaseService().fetchVideoList(buildParams(heelId, page))
                .map(new Function<ResponseBody, VideoDataWrapper>() {
                    @Override
                    public VideoDataWrapper apply(ResponseBody responseBody) throws Exception {
                        // Reads the body as a string once; a null data field becomes an empty
                        // VideoDataWrapper so the next step never sees null.
                        String data = responseBody.string();
                        Type dataType = new TypeToken<ApiResponse<VideoDataWrapper>>() {
                        }.getType();
                        ApiResponse<VideoDataWrapper> displayTabData = ApiClientCreator.createGson()
                                .fromJson(data, dataType);

                        if (displayTabData.getData() != null) {
                            if (displayTabData.getData().getVideos() != null
                                    && !displayTabData.getData().getVideos().isEmpty()) {
                                DataMother.modifyPlayUrlTimeout(displayTabData.getData().getVideos());
                            }
                        }

                        return displayTabData.getData() == null ? new VideoDataWrapper()
                                : displayTabData.getData();
                    }
                }).map(new Function<VideoDataWrapper, List<CardDataItemForPlayer>>() {
            @Override
            public List<CardDataItemForPlayer> apply(VideoDataWrapper videoDataWrapper) throws Exception {
                // Passes the server count as the page argument with a null list before any items
                // are built; this runs inside the mapping step, ahead of the schedulers
                // transformer.
                callback.onResult(null, videoDataWrapper.getCount());
                List<CardDataItemForPlayer> result = new ArrayList<>();

                // Positions count from 0 within this page, with no offset for the page number.
                int pos = 0;
                long now = System.currentTimeMillis();
                if (videoDataWrapper.getVideos() != null) {
                    for (PerfectVideo perfectVideo : videoDataWrapper.getVideos()) {
                        // Each item uses card type 13 and source 35 and takes the page's
                        // impression id.
                        CardDataItemForPlayer dataItem = new CardDataItemForPlayer(13);
                        perfectVideo.getVideo().setImpressionId(videoDataWrapper.getImpressionId());
                        perfectVideo.getVideo().setStatisticFromSource(35);
                        try {
                            // publishTime holds seconds as text: 120 becomes 120000 ms and is
                            // replaced by a relative time measured against now. A value that fails
                            // to parse is left unchanged.
                            long publishTime = Long.parseLong(perfectVideo.getVideo().getBasic().getPublishTime()) * 1000;
                            perfectVideo.getVideo()
                                    .getBasic().setPublishTime(DateTimeUtil.formatRelativeDateTime(AppState.getContext(), now, publishTime));
                        }catch (Exception e){}

                        dataItem.setVideo(perfectVideo);
                        dataItem.setPosition(pos);

                        result.add(dataItem);

                        pos++;
                    }
                }
                return result;
            }
        }).compose(ResponseTransformers.<List<CardDataItemForPlayer>>schedulersObservableTransformer())
                .subscribe(callback, errorFun);
    }

    /**
     * Public, so the same map of heelId, page and size (20 by default) can be built outside
     * loadVideoList.
     */
    public Map<String, Object> buildParams(String heelId, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("heelId", heelId);
        map.put("page", page);
        map.put("size", pageSize);
        return map;
    }
}
