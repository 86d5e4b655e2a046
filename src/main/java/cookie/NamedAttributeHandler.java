package cookie;

/** A cookie attribute handler that names the attribute it handles. */
public interface NamedAttributeHandler extends AttributeHandler {
    String getAttributeName();
}
