package encoder;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
  public long count = 0L;

  @Override public final void write(int b) {
    count++;
  }

  @Override public final void write(byte[] b) {
    count += (long) b.length;
  }

  @Override public final void write(byte[] b, int off, int len) {
    if ((off < 0) || (off > b.length) || (len < 0) ||
        ((off+len) > b.length) || ((off+len) < 0)) {
      throw new IndexOutOfBoundsException();
    }

    count += (long) len;
  }
}
