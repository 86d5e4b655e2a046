/*
 * Abstract subclass of ViewTagDelegate that adds no members.
 */
package view.tag;

public abstract class ViewTagDelegateImpl extends ViewTagDelegate {

}
