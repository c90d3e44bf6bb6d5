/*
 * Reads articles stored on the device as JSON files and locates their downloaded media. A
 * directory listing from getListFiles feeds getArticlesListObjects, which reads each JSON file
 * through getStringFromFile and convertStreamToString. It parses each file with Gson and keeps the
 * id, title and publish date of the first article found. getArticleFilePath and getFileFromId
 * build an article's directory path from a FileChecker made with the article id, and
 * getArticleFilePath also maps a source string to a local file URL. The mJsonFile and fileChecker
 * fields are overwritten on each call and only carry the latest value.
 */
package ro.privavel.digi24.utils;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import ro.privavel.digi24.gsonUtil.ArticleConfig;
import ro.privavel.digi24.gsonUtil.OfflineArticleConfig;

public class ToolsOfflineArticles {

    private File mJsonFile;
    private FileChecker fileChecker;
    private Activity mActivity;

    public OfflineArticleConfig getArticlesListObjects(File[] files) {

        OfflineArticleConfig offlineArticles = new OfflineArticleConfig();
        offlineArticles.articlesList = new ArrayList<OfflineArticleConfig.Article>();

        ArticleConfig arcl = new ArticleConfig();
        String articleString = "";

        for (int i = 0; i < files.length; i++) {

            // Only paths containing "json" are read, and any path containing ".tmpd24" is left
            // out.
            if(files[i].toString().contains("json")&&!files[i].toString().contains(".tmpd24")) {

                mJsonFile = files[i];


                try {
                    articleString = getStringFromFile(mJsonFile.getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                    articleString = "";
                }

                Gson gson = new Gson();
                // A failed read leaves an empty string, for which Gson returns null, so the check
                // below skips that file as well.
                arcl = gson.fromJson(articleString, ArticleConfig.class);
                // Every link down to the first article of the first layout must exist; a file
                // lacking any of them is skipped instead of added.
                if (arcl == null || arcl.data == null || arcl.data.layoutList == null || arcl.data.layoutList.isEmpty()
                        || arcl.data.layoutList.get(0).layoutListMic == null
                        || arcl.data.layoutList.get(0).layoutListMic.articles == null
                        || arcl.data.layoutList.get(0).layoutListMic.articles.isEmpty()
                        || arcl.data.layoutList.get(0).layoutListMic.articles.get(0).article == null) {
                    continue;
                }

                OfflineArticleConfig.Article newArticle = new OfflineArticleConfig.Article();

                newArticle.id = arcl.data.layoutList.get(0).layoutListMic.articles.get(0).article.id;
                newArticle.news_title = arcl.data.layoutList.get(0).layoutListMic.articles.get(0).article.title;
                newArticle.date_published = arcl.data.layoutList.get(0).layoutListMic.articles.get(0).article.datePublished;

                offlineArticles.articlesList.add(newArticle);
            }
        }

        return offlineArticles;
    }

    public File[] getListFiles(String rootPath){
        File f = new File(String.valueOf(rootPath));
        File[] files=f.listFiles();
        // listFiles gives null when the path is not a readable directory, and an empty array keeps
        // the loops here and in callers from failing.
        if (files == null) {
            files = new File[0];
        }

        Log.d("Files", "Size: "+ files.length);
        for (int i = 0; i < files.length; i++)
        {
            Log.d("Files", "FileName:" + files[i].getName());
        }

        return files;
    }

    public String getArticleFilePath(Integer articleId, String dataSource){

        fileChecker = new FileChecker(articleId.toString());
        String rootPath = fileChecker.mAppDir+"/"+fileChecker.mRootDir+"/"+ fileChecker.mWorkingDir;
        File[] files = getListFiles(rootPath);


        for (int i = 0; i < files.length; i++)
        {

            // The root path is cut from each file path, leaving for example "/img.jpg". When
            // dataSource contains that remainder, the first such file in listing order is returned
            // as a file URL; an empty string means no match.
            if(dataSource.contains(files[i].toString().replace(rootPath,""))){
                return "file://"+files[i].getAbsolutePath();
            }
        }

        return "";
    }

    public static String convertStreamToString(InputStream is) {

        // Bytes are decoded with the platform default charset, since no charset is given.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                // Lines are rejoined with a newline character, so CRLF endings become LF and the
                // result ends in a newline even when the file does not.
                sb.append(line).append("\n");
            }
            reader.close();
        } catch (Exception e) {

            Log.d("ToolsOfflineArticles", " - BufferedReader - " + e.toString());
            // Any read error discards what was gathered and yields an empty string.
            return "";
        }
        return sb.toString();
    }

    public static String getStringFromFile (String filePath) {
        String returnString = "";

        File fl = new File(filePath);
        FileInputStream fin = null;
        try {
            fin = new FileInputStream(fl);
            // A missing file leaves the empty default. A failure on close also returns empty, even
            // though the content was already read.
            returnString = convertStreamToString(fin);
            //Make sure you close all streams.
            fin.close();
        } catch (FileNotFoundException e) {
            Log.d("getStringFromFile", " - File not found - " + e.toString());
        } catch (IOException e) {
            Log.d("getStringFromFile", " - FileInputStream . close - " + e.toString());
            returnString = "";
        }
        return returnString;
    }

    public File getFileFromId(Integer articleId){

        fileChecker = new FileChecker(articleId.toString());
        String rootPath = fileChecker.mAppDir+"/"+fileChecker.mRootDir+"/"+ fileChecker.mWorkingDir;
        // Returns the article's directory as a File without checking that it exists.
        return new File(rootPath);
    }


}
