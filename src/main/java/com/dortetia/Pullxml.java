/*
 * Reads an XML stream with a pull parser and returns one Bean per element named itemname, in
 * document order, storing the text of each child tag named strid[i] into slot i of that Bean.
 */
package com.dortetia;

import android.util.Xml;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * @功能：用pull方式解析xml
 */
public class Pullxml {

	/**
	 * @功能：解析xml，把每个itemname节点下各标签的内容存入一个Bean
	 */
	public static List<Bean> getXml(String itemname, String[] strid, InputStream filePath) throws Exception {
		// 声明一个列表
		List<Bean> personList = null;

		// Non-null only between an item's start and end tags, so field tags outside any item are
		// ignored.
		Bean person = null;

		// 由android.util.Xml创建一个XmlPullParser实例
		XmlPullParser parser = Xml.newPullParser();

		// 设置输入流 并指明编码方式
		parser.setInput(filePath, "UTF-8");

		int eventType = parser.getEventType();

		// 一直循环，直到文档结束
		while (eventType != XmlPullParser.END_DOCUMENT) {

			switch (eventType) {
				// 文档开始
				case XmlPullParser.START_DOCUMENT:

					// 初始化person的列表
					personList = new ArrayList<Bean>();
					break;

				case XmlPullParser.START_TAG:
					// 获取当前事件的名字
					String name = parser.getName();
					if (itemname.equals(name)) {
						person = new Bean();
					}
					if (person != null) {
						// Slot index follows strid order: with strid
						// {"id","brandname","image","text"}, an <image>a.png</image> inside an
						// item puts "a.png" in slot 2; strid must not be longer than Bean's
						// sixteen slots.
						for (int i = 0; i < strid.length; i++)
							if (strid[i].equals(name)) {
								// nextText leaves the parser on this field's end tag, so the
								// next() call below steps past it.
								person.setstr_Bean(parser.nextText(), i);
							}
					}
					break;

				case XmlPullParser.END_TAG:
					// 判断当前的内容
					name = parser.getName();
					if (itemname.equals(name)) {
						personList.add(person);
						person = null;
					}
					break;

				default:
					break;
			}

			eventType = parser.next();
		}

		return personList;

	}

}
