package video.perfection.com.commonbusiness.api;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ThreadHelper {

    public static Scheduler ioScheduler() {
        return Schedulers.io();
    }

    public static Scheduler mainScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
