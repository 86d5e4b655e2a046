package app.core.handler;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bytes.ByteString;
import bytes.FilePath;

import java.io.EOFException;
import java.util.Arrays;

import okhttp3.Protocol;

import org.junit.Test;

public class SdkBridgeTest {
    @Test
    public void protocolsAreLengthPrefixedWithoutHttp10() throws EOFException {
        byte[] encoded = SdkBridge.encodeProtocols(Arrays.asList(Protocol.HTTP_1_0, Protocol.HTTP_2, Protocol.HTTP_1_1));

        byte[] expected = ("\u0002h2\u0008http/1.1").getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        assertArrayEquals(expected, encoded);
    }

    @Test
    public void classFilesAreFoundByTheirLastSegmentWhateverTheCase() {
        assertFalse(SdkBridge.isNotClassFile(new FilePath(ByteString.of("com/example/Main.CLASS"))));
        assertFalse(SdkBridge.isNotClassFile(new FilePath(ByteString.of("lib\\Util.class"))));
        assertTrue(SdkBridge.isNotClassFile(new FilePath(ByteString.of("com/example.class/readme.txt"))));
    }
}
