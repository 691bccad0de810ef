/*
 * Stand-in for the DFS file store behind DfsService: keeps each uploaded file as a plain file
 * in a local folder (dfs.folder in config.properties) and answers with the new file's id.
 */
package standin;

import com.talrario.biz.lhk.service.dfs.DfsService;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.UUID;

public class LocalDfsService implements DfsService {

    private Path folder;

    public void setFolder(String folder) {
        this.folder = Paths.get(folder);
    }

    /** The id is a random file name. */
    @Override
    public String uploadFile(byte[] content, String originalFilename) throws IOException {
        String fileId = UUID.randomUUID().toString().replace("-", "");
        Files.createDirectories(folder);
        Files.write(folder.resolve(fileId), content);
        return fileId;
    }
}
