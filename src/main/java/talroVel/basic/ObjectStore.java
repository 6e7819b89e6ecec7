package talroVel.basic;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.StreamCorruptedException;

/**
 * Saves and loads single objects with Java serialization, in files under "data/data/" plus the
 * package name. The file is named after the object's class, or after a caller-supplied name. Read
 * and write failures are printed and swallowed: reads then return null and writes leave nothing
 * behind, so callers never see an exception.
 */
public class ObjectStore {
	/**
	 * If nothing can be read, a fresh instance is made by reflection; this needs an accessible
	 * no-argument constructor, and the method returns null if that fails too.
	 */
	public static Object loadOrCreate(final Context context,final Class cls) {
		String fileName = "data/data" + "/" + context.getPackageName() + "/"
				+ cls.getName();
		Object res = readFile(fileName);
		if (res == null)
			try {
				res = cls.newInstance();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			}
		return res;
	}
	public static Object load(final Context context,final String fileName) {
		// A leading slash is kept as the separator, so "scores.bin" and "/scores.bin" resolve to
		// the same file.
		String fName = fileName.startsWith("/") ? "data/data" + "/" + context.getPackageName() +  fileName : "data/data" + "/"
				+ context.getPackageName() + "/" + fileName;
		return readFile(fName);
	}

	private static Object readFile(final String fileName) {
		FileInputStream fis = null;
		Object res=null;
		try {
			// A missing file is reported here and leaves fis null, so nothing further is read.
			fis = new FileInputStream(fileName);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		if (fis!=null)
		try (FileInputStream in = fis) {
			ObjectInputStream ois = new ObjectInputStream(in);
			try {
				// Any class-not-found, optional-data or I/O error during the read leaves res null.
				res = ois.readObject();
				ois.close();
			} catch (OptionalDataException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

		} catch (StreamCorruptedException e) {

			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return res;

	}



	public static void saveTo(final Context context,final String fileName,final Object t) {
		String fName = fileName.startsWith("/") ? "data/data" + "/" + context.getPackageName() +  fileName : "data/data" + "/"
				+ context.getPackageName() + "/" + fileName;
		writeFile(fName, t);
	}
	
	private static void writeFile(final String fName, final Object t) {
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(fName);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		if (fos != null)
			try (FileOutputStream f = fos) {
				ObjectOutputStream out = new ObjectOutputStream(f);
				// The object and everything it references must be Serializable, or writeObject
				// throws an IOException that is caught below.
				out.writeObject(t);
				out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
	}
	public static void save(final Context context,final Object t) {
		// Uses the same path as loadOrCreate for the same class, so save and loadOrCreate pair up.
		String fileName = "data/data" + "/" + context.getPackageName() + "/"
				+ t.getClass().getName();
		writeFile(fileName, t);
	}

}
