package images;

/** The continuation a suspending size request resumes (Kotlin's Continuation). */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
