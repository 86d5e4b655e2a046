package downloadstate;

/** Why a download group changed (added, progress, completed, ...). */
public class ChangeReason {
}
