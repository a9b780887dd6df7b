/*
 * Groups one FAQ section: a title plus a list of CellListBean entries, each pairing a cell name
 * with its content text.
 */
package com.pellatra.frame_ui.bean.mine;

import java.io.Serializable;

/**
 * 常见问题model
 */
public class FaqResult implements Serializable {

    public String title;
    public java.util.List<CellListBean> cellList;

    public static class CellListBean implements Serializable {

        public String cellName;
        public String content;
    }

}
