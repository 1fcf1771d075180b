/*
 * Runs a shell command and gathers its standard output into one string, and decodes hex-encoded
 * text used for the charset, the line separator and log messages. As a Supplier, each get call
 * forwards the stored context to DeviceCollector.collectCommandInfo, while runCommand and
 * decodeString are static and need no instance.
 */
package cn.zenbedex.android.core.device;

import android.content.Context;

import cn.zenbedex.android.core.device.supplier.Supplier;
import cn.zenbedex.android.core.util.StringUtil;
import cn.zenbedex.android.shell.common.CollectorError;
import cn.zenbedex.android.shell.utils.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class CommandExecutor implements Supplier {
   private final Context mContext;

   public CommandExecutor(Context mContext) {
      this.mContext = mContext;
   }

   @Override
   public final Object get() {
      return DeviceCollector.collectCommandInfo(this.mContext);
   }

   // Runs the command and joins its non-empty output lines.
   public static String runCommand(String command) {
      StringBuilder output = new StringBuilder();
      Process process = null;

      // An empty command runs nothing, so the untouched builder gives "".
      if(!StringUtil.isEmpty(command)) {
         try {
            // Runtime.exec with one String splits the command on whitespace, so quoted arguments
            // are not kept together.
            process = Runtime.getRuntime().exec(command);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), decodeString("", 24)));

            while(true) {
               String line = reader.readLine();
               if(line == null) {
                  break;
               }

               if(!StringUtil.isEmpty(line)) {
                  // The separator goes only between kept lines, so lines "a", "", "b" yield a,
                  // separator, b, with no leading or trailing separator.
                  if(output.length() > 0) {
                     output.append(decodeString("", 56));
                  }

                  output.append(line);
               }
            }
            reader.close();
         } catch (IOException e) {
            LogUtil.e(decodeString("", 1) + CollectorError.catchErr(e), e);
         } finally {
            // Waiting for exit also runs after a read failure; an interrupt destroys the process
            // rather than leaving it running.
            if(process != null) {
               try {
                  process.waitFor();
               } catch (InterruptedException e) {
                  process.destroy();
                  LogUtil.e(decodeString("", 93) + CollectorError.catchErr(e), e);
               }
            }
         }
      }

      return output.toString();
   }

   // Decodes a hex-encoded string whose bytes are XOR-chained with the key.
   private static String decodeString(String encoded, int key) {
        String result = null;

        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++) {
                int index = j << 1;
                bytes[j] = (byte) ("".indexOf(chars[index]) << 4 | "".indexOf(chars[index + 1]));
            }
            // The key is folded into k, e.g. key 24 gives 24 ^ 0x29 = 49.
            int k = (byte) (key ^ 0x29);
            bytes[0] = (byte) (bytes[0] ^ 0x59);
            byte before = bytes[0];
            // Byte 1 is XORed with the already decoded byte 0, but each later byte uses the
            // previous still-encoded byte, because before takes current, saved before the
            // overwrite.
            for (int j = 1; j < length; j++) {
                byte current = bytes[j];
                bytes[j] = (byte) (bytes[j] ^ before ^ k);
                before = current;
            }
            result = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
