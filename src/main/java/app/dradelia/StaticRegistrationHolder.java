/*
 * On class initialization, registers four RegistrationItem objects with ColorResources.register,
 * in the order 4, 1, 2 and 3. Only the result of registering item 2 is kept, as
 * primaryRegistration.
 */
package app.dradelia;

import app.async.RegistrationItem;
import app.format.SharedConstants;
import app.registration.Registration;
import app.resources.ColorResources;

public abstract class StaticRegistrationHolder {

    /**
     * Set once by the static block and holds whatever register returned for item 2.
     */
    public static final Registration primaryRegistration;

    static {
        RegistrationItem r4 = new RegistrationItem(4);
        ColorResources.register(r4);

        RegistrationItem r1 = new RegistrationItem(1);
        ColorResources.register(r1);

        RegistrationItem r2 = new RegistrationItem(2);
        primaryRegistration = ColorResources.register(r2);

        int i = SharedConstants.value;
        RegistrationItem r3 = new RegistrationItem(3);
        ColorResources.register(r3);
    }
}
