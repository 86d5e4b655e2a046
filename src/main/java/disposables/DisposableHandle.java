package disposables;

import io.reactivex.rxjava3.disposables.Disposable;

/** What a scheduled task gives back: disposing it cancels the task (RxJava's Disposable). */
public interface DisposableHandle extends Disposable {
}
