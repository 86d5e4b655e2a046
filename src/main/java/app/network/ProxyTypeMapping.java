package app.network;

import java.net.Proxy;

public abstract class ProxyTypeMapping {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    // Maps each proxy type ordinal to its switch case index
    static {
        // Sized by the enum length so any ordinal indexes safely. Types not listed keep 0, which
        // matches no case.
        int[] caseIndices = new int[Proxy.Type.values().length];
        caseIndices[Proxy.Type.DIRECT.ordinal()] = 1;
        caseIndices[Proxy.Type.HTTP.ordinal()] = 2;
        $SwitchMap$java$net$Proxy$Type = caseIndices;
    }
}
