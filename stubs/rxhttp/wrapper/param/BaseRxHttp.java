package rxhttp.wrapper.param;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Replacement for RxHttp (not served here): a request whose JSON answer comes as an Observable. */
public abstract class BaseRxHttp {

    protected abstract String execute() throws Exception;

    /** The answer's body parsed into cls, fetched on an I/O thread when subscribed. */
    public <T> Observable<T> asClass(Class<T> cls) {
        return Observable.fromCallable(() -> new Gson().fromJson(execute(), cls)).subscribeOn(Schedulers.io());
    }
}
