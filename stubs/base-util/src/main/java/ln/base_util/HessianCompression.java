// Stand-in for the outside module ln.base_util, written for this project.
package ln.base_util;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Compact binary writing and reading of primitive values: ints as zig-zag varints, doubles as
 * 8 big-endian bytes, chars as varints, strings as length-prefixed UTF-8 and byte arrays as
 * length-prefixed raw bytes. Every reader reads back exactly what its writer wrote.
 */
public final class HessianCompression {
	private HessianCompression() {
	}

	/** Writes a zig-zag varint: small values of either sign take one byte. */
	public static void writeInt(OutputStream out, int value) throws IOException {
		int v = (value << 1) ^ (value >> 31);
		while ((v & ~0x7F) != 0) {
			out.write((v & 0x7F) | 0x80);
			v >>>= 7;
		}
		out.write(v);
	}

	public static int readNextInt(InputStream in) throws IOException {
		int v = 0;
		for (int shift = 0; shift < 35; shift += 7) {
			int b = readByte(in);
			v |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) return (v >>> 1) ^ -(v & 1);
		}
		throw new IOException("malformed varint");
	}

	public static void writeDouble(OutputStream out, double value) throws IOException {
		long bits = Double.doubleToLongBits(value);
		for (int shift = 56; shift >= 0; shift -= 8) out.write((int) (bits >>> shift));
	}

	public static double readNextDouble(InputStream in) throws IOException {
		long bits = 0;
		for (int i = 0; i < 8; i++) bits = (bits << 8) | readByte(in);
		return Double.longBitsToDouble(bits);
	}

	public static void writeChar(OutputStream out, char value) throws IOException {
		writeInt(out, value);
	}

	public static char readChar(InputStream in) throws IOException {
		return (char) readNextInt(in);
	}

	public static void writeString(OutputStream out, String value) throws IOException {
		writeBytes(out, value.getBytes(StandardCharsets.UTF_8));
	}

	public static String readString(InputStream in) throws IOException {
		return new String(readBytes(in), StandardCharsets.UTF_8);
	}

	public static void writeBytes(OutputStream out, byte[] value) throws IOException {
		writeInt(out, value.length);
		out.write(value);
	}

	public static byte[] readBytes(InputStream in) throws IOException {
		int length = readNextInt(in);
		byte[] result = in.readNBytes(length);
		if (result.length != length) throw new EOFException();
		return result;
	}

	private static int readByte(InputStream in) throws IOException {
		int b = in.read();
		if (b < 0) throw new EOFException();
		return b;
	}
}
