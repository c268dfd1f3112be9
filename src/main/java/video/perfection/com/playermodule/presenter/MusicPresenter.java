/*
 * Loads the video pages for a music track, fetches the track's details and downloads its audio,
 * reporting each outcome to the feed view. Pages come from VideoListLoader using a pageIndex that
 * starts at 1; details come from the music ApiClient as JSON parsed with Gson. A download
 * registers this presenter's handler with the download manager's sticker manager, and messages
 * reach dispatchMessage through a weak reference. When the download matching currentMusic
 * finishes, the handler is detached and the view told; addDownloadTask must run first, since it
 * sets currentMusic.
 */
package video.perfection.com.playermodule.presenter;

import android.os.Handler;
import android.os.Message;

import io.reactivex.functions.Consumer;

import com.kg.v1.download.DownloadManager2;
import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.bean.DownloadTask;
import com.kg.v1.file.FileUtils;
import com.kg.v1.file.Logger2;
import com.kg.v1.util.StringUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.api.ApiResponse;
import video.perfection.com.commonbusiness.base.BaseView;
import video.perfection.com.playermodule.contract.FeedContract;
import video.perfection.com.playermodule.g.VideoListLoader;
import video.perfection.com.playermodule.musicapi.ApiClient;
import video.perfection.com.playermodule.musicapi.ResultCallback;
import video.perfection.com.playermodule.model.VideoInfo;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

public class MusicPresenter extends FeedContract.FeedPresenter {

    private static final String TAG = "MusicPrensenter";
    /**
     * Only exposed through getPageSize.
     */
    private int pageSize = 20;

    /**
     * Created on the first detail request and reused by later ones.
     */
    ResultCallback loadCallback = null;

    /**
     * Holds the presenter only through a weak reference, so a queued message does not keep the
     * presenter reachable.
     */
    private Handler handler = new MusicMessageHandler(this);
    private VideoListLoader videoListLoader = new VideoListLoader();
    private int pageIndex = 1;
    /**
     * The track being downloaded; download messages for any other id are ignored.
     */
    private VideoInfo currentMusic;
    private ApiClient musicApi = ApiClient.getInstance();

    public MusicPresenter(FeedContract.FeedView view, BaseView host) {
        super(view, host);
        ApiClient.create(host.getContext(),"dev");
    }

    @Override
    public void loadMusicList(String musicid, final boolean reload) {
        // Only a non-reload load shows the loading indicator, and only such a load hides it on
        // success.
        if (!reload) view.showLoading(true);
        // Pages start at 1. The index advances only after a non-empty page and is reset to 1 before
        // a reload request, so a reload asks for page 1 and a following load asks for the next page.
        if (reload) pageIndex = 1;
        videoListLoader.loadVideoList(musicid, pageIndex, new VideoListLoader.ListCallback<List<CardDataItemForPlayer>>() {
            @Override
            public void onResult(final List<CardDataItemForPlayer> data, final int total) throws Exception {
                if (isHostActive()) {
                    // Null data with total > 0 is the track's video count, sent ahead of the page.
                    // Null data with total == 0 falls through and throws at data.size().
                    if(data == null && total > 0){
                        view.onMusicVideoCount(total);
                    }else {

                        if(reload){
                            pageIndex = 1;
                        }else
                            view.showLoading(false);

                        view.onMusicListLoaded(data, reload);
                        // Example: two loads returning 20 items each move pageIndex from 1 to 3;
                        // an empty page leaves it unchanged, so the same page is asked for again.
                        if (data.size() > 0) pageIndex++;
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (isHostActive()) {
                    // Dismisses the host's progress dialog before reporting the failure.
                    host.dismissProgress();
                    view.onMusicListFailed();
                }
            }
        });

    }

    @Override
    public void addDownloadTask(VideoInfo videoInfo) {
        currentMusic = videoInfo;
        DownloadTask task = new DownloadTask();
        task.title = videoInfo.title;
        task.id = videoInfo.musicId;
        // title is the download url of the task (see DownloadTask)
        task.title = videoInfo.audio;
        task.savePath = FileUtils.getAppDirectory(host.getContext(),task.title);

        List<DownloadTask> tasks = new ArrayList<>();
        tasks.add(task);
        // Registered before the task is queued so state messages from the new download reach this
        // handler.
        attachHandler();
        DownloadManager2.getInstance().getStickerManager().addDownloadTasks(host.getContext(),tasks);
    }

    private void attachHandler() {
        // Static flag on the download manager, set while this presenter listens and cleared again
        // on detach.
        DownloadManager2.sEnabled = true;

        // Registering sends a kick message (6) so the current state gets dispatched.
        if (!handler.equals(DownloadManager2.getInstance().getStickerManager().getUiHandler())) {
            DownloadManager2.getInstance().getStickerManager().setUiHandler(handler);
            handler.sendEmptyMessage(6);
        }
    }

    private void detachHandler() {
        DownloadManager2.sEnabled = false;

        if (handler.equals(DownloadManager2.getInstance().getStickerManager().getUiHandler())) {
            DownloadManager2.getInstance().getStickerManager().setUiHandler(null);
        }
    }

    @Override
    public void requestMusicDetail(String musicId) {
        if(loadCallback == null) {
            loadCallback = new ResultCallback() {
                @Override
                public void onSuccess(String jsonString) {
                    if (isHostActive()) {
                        host.dismissProgress();
                        Type type = new com.google.gson.reflect.TypeToken<ApiResponse<VideoInfo>>() {
                        }.getType();
                        // Parsed with the generic ApiResponse type; when the data field is null
                        // the view gets no callback, and only the progress dialog is dismissed.
                        ApiResponse apiResponse = ApiClientCreator.createGson().fromJson(jsonString,type);
                        if(apiResponse.getData() != null) {
                            view.onMusicDetailLoaded((VideoInfo) apiResponse.getData(),jsonString);
                        }
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    if(isHostActive()){
                        host.dismissProgress();
                        view.onMusicDetailFailed();
                    }
                }
            };
        }
        musicApi.fetchMusicInfo(StringUtils.normalize(musicId),loadCallback);
    }

    public int getPageSize() {
        return pageSize;
    }

    private void dispatchMessage(Message message) {

        Logger2.e(TAG," handleMessage : " + message.what + " ： " + message.obj);
        // Messages 5 and 6 are handled the same way as download state updates; 6 is the one
        // attachHandler sends.
        switch (message.what) {
            case 5:
                handleDownloadMessage(message);
                break;
            case 6:
                handleDownloadMessage(message);
                break;
            default:
                break;
        }
    }

    private void handleDownloadMessage(Message message) {
        if(message.obj == null) return;
        DownloadObject downloadObject = (DownloadObject)message.obj;
        // Messages with a null object, or for an id other than currentMusic's, are ignored, as is
        // everything before addDownloadTask sets currentMusic.
        if(currentMusic == null || !downloadObject.getVideoId().equals(currentMusic.musicId)) {
            return;
        }

        // Only FINISHED is acted on; the handler is detached before the host check, so it is
        // unregistered even when the host is no longer active.
        switch (downloadObject.state) {
            case FINISHED:
                detachHandler();
                if (isHostActive()) {
                    view.onMusicDownloaded();
                }
                break;
            default:
                break;
        }
    }

    private static class MusicMessageHandler extends Handler{
        WeakReference<MusicPresenter> presenterRef;
        public MusicMessageHandler(MusicPresenter feedPresenter) {
            presenterRef = new WeakReference<>(feedPresenter);
        }
        @Override
        public void handleMessage(Message message) {
            if (presenterRef != null) {
                MusicPresenter presenter = presenterRef.get();
                if (presenter != null) {
                    presenter.dispatchMessage(message);
                }
            }
        }
    }
}
