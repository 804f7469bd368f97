// Stands in for the stark framework's RxUtil: runs work on a background thread and hands its result to the main thread.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {
    private static final String TAG = "RxUtil";

    public interface Callback<T> {
        /** Runs on a background thread; each onNext value goes to accept. */
        void doBackground(ObservableEmitter<T> emitter);

        /** Runs on the main thread. */
        void accept(T t);
    }

    /** Runs callback.doBackground on an RxJava io thread; each value it emits (null too) reaches accept on the main looper. */
    public static <T> void create(Callback<T> callback) {
        MainEmitter<T> emitter = new MainEmitter<>(callback);
        Schedulers.io().scheduleDirect(() -> {
            try {
                callback.doBackground(emitter);
            } catch (RuntimeException e) {
                emitter.onError(e);
            }
        });
    }

    /** An emitter that posts each value to the callback's accept on the main looper. */
    private static class MainEmitter<T> implements ObservableEmitter<T> {
        private final Callback<T> callback;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private volatile boolean done;

        MainEmitter(Callback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onNext(T value) {
            if (!done) {
                mainHandler.post(() -> callback.accept(value));
            }
        }

        @Override
        public void onError(Throwable error) {
            done = true;
            Log.e(TAG, "background work failed", error);
        }

        @Override
        public void onComplete() {
            done = true;
        }

        @Override
        public boolean tryOnError(Throwable error) {
            onError(error);
            return true;
        }

        @Override
        public void setDisposable(Disposable d) {
        }

        @Override
        public void setCancellable(Cancellable c) {
        }

        @Override
        public boolean isDisposed() {
            return done;
        }

        @Override
        public ObservableEmitter<T> serialize() {
            return this;
        }
    }
}
