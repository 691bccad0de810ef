package com.talrario.biz.lhk.service.dfs;

import java.io.IOException;

/**
 * 分布式文件存储服务
 */
public interface DfsService {

	/** Stores the bytes of an uploaded file and returns the new file id. */
	String uploadFile(byte[] content, String originalFilename) throws IOException;
}
