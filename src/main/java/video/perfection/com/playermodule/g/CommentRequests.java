/*
 * Builds parameter maps and sends comment requests through the shared base service: loading
 * comment and reply pages, posting, deleting or reporting, and a generic operation call. Each
 * method returns the Disposable from subscribe so the caller can cancel, and it delivers results
 * and errors to the consumers it was given. Every chain except postComment's passes the response
 * through resultObservableTransformer before any mapping, and the schedulers transformer is always
 * the last step.
 */
package video.perfection.com.playermodule.g;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ApiResponse;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.api.ResultResponse;
import video.perfection.com.commonbusiness.model.CommentAddDataWrapper;
import video.perfection.com.commonbusiness.model.CommentDataWrapper;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

/**
 * Comment requests.
 */

public class CommentRequests {

    /**
     * Source-only marker for kind parameters; it declares no allowed values, so the compiler does
     * not restrict which ints are passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CommentType {
    }

    /**
     * Plain int constants for kind arguments; commentOperation sends the chosen value as the op
     * parameter.
     */
    public static final int KIND_ZERO = 0;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;

    /**
     * Requests one page of comments for a video, sending a null or empty pageToken as an empty
     * string. The unwrapped CommentDataWrapper goes through mappingFun and the resulting list
     * reaches resultFun. A failure in the request, the unwrapping or the mapping goes to errorFun.
     */
    public Disposable loadCommentsPage(String videoId, String uId,
                                       String pageToken,
                                       boolean refresh,
                                       Function<CommentDataWrapper, List<CardDataItemForPlayer>> mappingFun,
                                       Consumer<List<CardDataItemForPlayer>> resultFun,
                                       Consumer<Throwable> errorFun) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoId", videoId);
        params.put("pageToken", TextUtils.isEmpty(pageToken) ? "" : pageToken);

        return ApiProvider.getInstance().getBaseService().fetchComments(params)
                .compose(ResponseTransformers.<CommentDataWrapper>resultObservableTransformer())
                .map(mappingFun)
                .compose(ResponseTransformers.<List<CardDataItemForPlayer>>schedulersObservableTransformer())
                .subscribe(resultFun, errorFun);
    }

    public Disposable loadReplies(@NonNull String videoId, @Nullable String commentId,
                                  String uId,
                                  String pageToken,
                                  boolean refresh,
                                  Function<CommentDataWrapper, List<CardDataItemForPlayer>> mappingFun,
                                  Consumer<List<CardDataItemForPlayer>> resultFun,
                                  Consumer<Throwable> errorFun) {
        // An empty or null comment id returns null without a request, so callers must handle a
        // null Disposable and will get no callback.
        if (TextUtils.isEmpty(commentId)) {
            return null;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("videoId", videoId);
        params.put("cmtId", TextUtils.isEmpty(commentId) ? "" : commentId);
        params.put("pageToken", TextUtils.isEmpty(pageToken) ? "" : pageToken);

        return ApiProvider.getInstance().getBaseService().fetchReplies(params)
                .compose(ResponseTransformers.<CommentDataWrapper>resultObservableTransformer())
                .map(mappingFun)
                .compose(ResponseTransformers.<List<CardDataItemForPlayer>>schedulersObservableTransformer())
                .subscribe(resultFun, errorFun);
    }

    /**
     * Sends the comment text and the reply target id, using an empty string when replyId is empty,
     * and leaves videoId out of the map when it is empty. Without the result transformer,
     * resultFun receives the whole ApiResponse wrapper rather than its unwrapped data.
     */
    public Disposable postComment(@NonNull String videoId, @Nullable String parentId,
                                  @Nullable String replyId,
                                  @NonNull String cmtData,
                                  @CommentType int kind,
                                  Consumer<ApiResponse<CommentAddDataWrapper>> resultFun,
                                  Consumer<Throwable> errorFun) {
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(videoId)) {
            params.put("videoId", videoId);
        }
        params.put("replyCmtIdReal", TextUtils.isEmpty(replyId) ? "" : replyId);
        params.put("comment", cmtData);

        return ApiProvider.getInstance().getBaseService().addComment(params)
                .compose(ResponseTransformers.<ApiResponse<CommentAddDataWrapper>>schedulersObservableTransformer())
                .subscribe(resultFun, errorFun);
    }

    public Disposable deleteOrReportComment(CardDataItemForPlayer commentItem,
                                            @CommentType int kind,
                                            Consumer<ResultResponse> resultFun,
                                            Consumer<Throwable> errorFun) {
        String videoId;
        String cmtId;
        String uid;

        // Item type 5 takes the ids from the reply and any other type takes them from the comment;
        // the chosen part must be non-null.
        if (commentItem.getType() == 5) {
            videoId = commentItem.getReply().getVideoId();
            cmtId = commentItem.getReply().getCmtId();
            uid = commentItem.getReply().getUserId();
        } else {
            videoId = commentItem.getComment().getVideoId();
            cmtId = commentItem.getComment().getCmtId();
            uid = commentItem.getComment().getUserId();
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("videoId", videoId);
        params.put("cmtId", TextUtils.isEmpty(cmtId) ? "" : cmtId);

        // Deletes when the item's author id equals the signed-in user's id from getUserId2 and
        // reports otherwise: uid u1 with current user u1 deletes, while an empty uid always
        // reports.
        if (!TextUtils.isEmpty(uid) && uid.equals(UserManager.getInstance().getUserId2())) {
            return ApiProvider.getInstance().getBaseService().deleteComment(params)
                    .compose(ResponseTransformers.<ResultResponse>resultObservableTransformer())
                    .compose(ResponseTransformers.<ResultResponse>schedulersObservableTransformer())
                    .subscribe(resultFun, errorFun);
        } else {
            return ApiProvider.getInstance().getBaseService().reportComment(params)
                    .compose(ResponseTransformers.<ResultResponse>resultObservableTransformer())
                    .compose(ResponseTransformers.<ResultResponse>schedulersObservableTransformer())
                    .subscribe(resultFun, errorFun);
        }
    }

    /**
     * Sends videoId only when it is non-empty, the comment id as given, and kind as the integer op
     * value, so KIND_TWO sends op 2.
     */
    public Disposable commentOperation(@NonNull String videoId,
                                       @NonNull String cmtId,
                                       @CommentType int kind,
                                       Consumer<ResultResponse> resultFun,
                                       Consumer<Throwable> errorFun) {
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(videoId)) {
            params.put("videoId", videoId);
        }
        params.put("cmtId", cmtId);
        params.put("op", kind);

        return ApiProvider.getInstance().getBaseService().operateComment(params)
                .compose(ResponseTransformers.<ResultResponse>resultObservableTransformer())
                .compose(ResponseTransformers.<ResultResponse>schedulersObservableTransformer())
                .subscribe(resultFun, errorFun);
    }
}
