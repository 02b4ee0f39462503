package lib.data.api.transformer;

import com.angogo.network.BaseResponse;
import com.angogo.network.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Unwraps the server's answers for the screens.
 */
public class ResultTransformers {

    /**
     * Runs the request on the io thread and answers on the main thread with the answer's data.
     * An answer whose code is not success, one without data, and every failure of the request
     * reach onError as an ApiException (1001/1002 when the network failed).
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        return upstream -> upstream
                .flatMap(response -> {
                    if (!response.isOk()) {
                        return Observable.<T>error(new ApiException(response.getCode(), response.getMsg()));
                    }
                    if (response.getData() == null) {
                        return Observable.<T>error(new ApiException(ApiException.PARSE_ERROR, "no data"));
                    }
                    return Observable.just(response.getData());
                })
                .onErrorResumeNext((Throwable e) -> Observable.error(ApiException.handle(e)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
