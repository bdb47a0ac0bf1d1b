// Stand-in server area: the media files the JSON data names, each a plain placeholder of its type (a picture of one solid colour, a one-page PDF with one solid shape).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

final class MediaFiles {

    private final Path dataDir;
    private Set<String> named;

    MediaFiles(Path dataDir) {
        this.dataDir = dataDir;
    }

    /** The content type that the path's name says, or null. */
    static String type(String path) {
        return URLConnection.guessContentTypeFromName(path);
    }

    /** The placeholder for a picture or PDF path that the data names (with or without its leading "/"); 404 otherwise. */
    byte[] file(String path) throws IOException {
        String type = type(path);
        if (names().contains(path.substring(1)) && type != null) {
            if (type.startsWith("image/")) {
                BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = image.createGraphics();
                g.setColor(new Color(0x9E9E9E));
                g.fillRect(0, 0, image.getWidth(), image.getHeight());
                g.dispose();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                if (ImageIO.write(image, path.substring(path.lastIndexOf('.') + 1), out)) {
                    return out.toByteArray();
                }
            } else if (type.equals("application/pdf")) {
                return pdf();
            }
        }
        throw new StandInServer.Fail(404, "Recurso não encontrado: " + path);
    }

    /** Every string of the data files, a leading "/" taken off. */
    private synchronized Set<String> names() throws IOException {
        if (named == null) {
            named = new HashSet<>();
            try (DirectoryStream<Path> files = Files.newDirectoryStream(dataDir, "*.json")) {
                for (Path file : files) {
                    try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                        collect(JsonParser.parseReader(in), named);
                    }
                }
            }
        }
        return named;
    }

    private static void collect(JsonElement e, Set<String> names) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                collect(item, names);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> item : e.getAsJsonObject().entrySet()) {
                collect(item.getValue(), names);
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            names.add(s.startsWith("/") ? s.substring(1) : s);
        }
    }

    /** A one-page A4 PDF holding one grey rectangle, its cross-reference table counted in bytes. */
    private static byte[] pdf() {
        String content = "0.62 g 98 521 400 200 re f";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
