/*
 * Builds the photo directory paths for a grid and its goods, then works on those trees: recursive
 * delete, move, size in MB, and cover upload under fresh names after a space check. Covers and
 * description pictures live under two separate roots, each split by grid id and then goods id. A
 * grid's space use is therefore the sum of both grid folders.
 */
package com.BribeVel.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 商品图片的文件操作；路径相对于服务器的工作目录（../webapps/WGPhoto）
 */
public class FileUtil {

	private static final String PHOTO_PATH = "../webapps/WGPhoto/photos/";

	private static final String XQ_PHOTO_PATH = "../webapps/WGPhoto/xqphotos/";

	// 商品封面目录
	public static String getScatteredGoodsPhotoPsth(String gridid, String goodsid) {
		return PHOTO_PATH + gridid + "/" + goodsid;
	}

	// 格子所有商品封面的目录
	public static String getScatteredGoodsPhotoPsth_grid(String gridid) {
		return PHOTO_PATH + gridid;
	}

	// 商品描述图片目录
	public static String getScatteredGoodsXqPhotoPsth2(String gridid, String goodsid) {
		return XQ_PHOTO_PATH + gridid + "/" + goodsid;
	}

	// 格子所有商品描述图片的目录
	public static String getScatteredGoodsXqPhotoPsth3(String gridid) {
		return XQ_PHOTO_PATH + gridid;
	}

	// 删除目录；目录已不存在（或本不存在）时为 true
	public static boolean delFolder(String path) {
		File f = new File(path);
		if (f.isDirectory()) {
			File[] children = f.listFiles();
			if (children != null)
				for (File c : children)
					delFolder(c.getPath());
		}
		// Children are deleted first because File.delete fails on a non-empty directory. The
		// result checks existence afterwards, so a path that never existed also gives true.
		f.delete();
		return !f.exists();
	}

	public static boolean copyFileAndDele(String oldPath, String newPath) {
		try {
			// On success nothing is left at oldPath, and REPLACE_EXISTING overwrites a file
			// already at newPath; any IOException becomes false.
			Files.move(new File(oldPath).toPath(), new File(newPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	// 把文本中的每个 changeStr 换成 toStr
	public static StringBuilder changeInfo(StringBuilder info, String changeStr, String toStr) {
		int i = info.indexOf(changeStr);
		while (i != -1) {
			info.replace(i, i + changeStr.length(), toStr);
			// The search resumes after the inserted text, so a toStr that contains changeStr is
			// not replaced again; replacing "a" with "aa" in "aba" gives "aabaa".
			i = info.indexOf(changeStr, i + toStr.length());
		}
		return info;
	}

	// 格子的图片目录所占空间（MB）
	public static float getFolderInfoSize_float_grid(String gridid) {
		// The byte counts of both folders are divided by 1048576; for example, 3 MiB of covers
		// plus 1 MiB of description images gives 4.0.
		return (size(new File(getScatteredGoodsPhotoPsth_grid(gridid)))
				+ size(new File(getScatteredGoodsXqPhotoPsth3(gridid)))) / (1024f * 1024f);
	}

	private static long size(File f) {
		// A plain file gives its length, and a missing path gives 0 because File.length returns 0
		// for a file that does not exist.
		if (!f.isDirectory())
			return f.length();
		long total = 0;
		File[] children = f.listFiles();
		if (children != null)
			for (File c : children)
				total += size(c);
		return total;
	}

	/**
	 * 以新文件名保存上传的封面；超出格子空间时为 null，否则为三个封面位置的文件名（没有文件的位置为空），
	 * 没有上传文件时为空列表
	 */
	public static ArrayList<String> upload(List<File> file, List<String> fileFileName, String folder, String gridid,
			String dotype, float used_space, float spacesize) throws MyException {
		ArrayList<String> names = new ArrayList<String>();
		if (file == null || file.isEmpty())
			return names;
		long total = 0;
		for (File f : file)
			total += f.length();
		// The new files' size is added to used_space before comparing. With 9.5 MB used, a 10 MB
		// limit and 1 MB of uploads, the result is null and nothing is written.
		if (used_space + total / (1024f * 1024f) > spacesize)
			return null;
		File dir = new File(folder);
		// mkdirs also creates any missing parent folders of the target directory.
		dir.mkdirs();
		try {
			for (int i = 0; i < file.size(); i++) {
				String name = fileFileName.get(i);
				int dot = name.lastIndexOf('.');
				// fileFileName is read in step with file by index. Only the part from the last dot
				// of the uploaded name is kept, so a name without a dot gets no extension.
				String newName = UUID.randomUUID().toString() + (dot == -1 ? "" : name.substring(dot));
				Files.copy(file.get(i).toPath(), new File(dir, newName).toPath());
				names.add(newName);
			}
		} catch (IOException e) {
			throw new MyException("upload to " + folder, e);
		}
		// Pads to three entries with empty strings so callers can index the three cover slots;
		// with more than three files, the list keeps every name.
		while (names.size() < 3)
			names.add("");
		return names;
	}

}
