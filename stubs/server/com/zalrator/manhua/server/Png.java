/*
 * Stand-in for the app's server (test side, not the real one): writes the small PNG images that
 * its sample sites serve (covers, comic pages, banners). Each image is one solid colour with a
 * darker band whose place depends on the index, so pages can be told apart.
 */
package com.zalrator.manhua.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Png {
    private Png() {
    }

    /** A width x height RGB image of colour rgb, with a band of a darker shade at row band % height. */
    static byte[] image(int width, int height, int rgb, int band) {
        int r = (rgb >> 16) & 0xff;
        int g = (rgb >> 8) & 0xff;
        int b = rgb & 0xff;
        int bandHeight = Math.max(1, height / 8);
        int bandTop = Math.floorMod(band * bandHeight, Math.max(1, height - bandHeight));
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + width * 3];
                byte[] dark = new byte[1 + width * 3];
                for (int x = 0; x < width; x++) {
                    row[1 + x * 3] = (byte) r;
                    row[2 + x * 3] = (byte) g;
                    row[3 + x * 3] = (byte) b;
                    dark[1 + x * 3] = (byte) (r / 2);
                    dark[2 + x * 3] = (byte) (g / 2);
                    dark[3 + x * 3] = (byte) (b / 2);
                }
                for (int y = 0; y < height; y++) {
                    z.write(y >= bandTop && y < bandTop + bandHeight ? dark : row);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(out);
            data.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(ihdr);
            h.writeInt(width);
            h.writeInt(height);
            h.writeByte(8);  // bit depth
            h.writeByte(2);  // colour type: RGB
            h.writeByte(0);  // deflate
            h.writeByte(0);  // adaptive filtering (every row uses filter 0)
            h.writeByte(0);  // no interlace
            chunk(data, "IHDR", ihdr.toByteArray());
            chunk(data, "IDAT", raw.toByteArray());
            chunk(data, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A colour picked from key, so the same path always gives the same image. */
    static int colourFor(String key) {
        int[] palette = {0x4f86c6, 0xe07a5f, 0x81b29a, 0xf2cc8f, 0x9b5de5, 0x00bbf9, 0xf15bb5, 0x8d99ae};
        return palette[Math.floorMod(key.hashCode(), palette.length)];
    }

    private static void chunk(DataOutputStream out, String type, byte[] body) throws IOException {
        byte[] t = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        out.writeInt(body.length);
        out.write(t);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        out.writeInt((int) crc.getValue());
    }
}
