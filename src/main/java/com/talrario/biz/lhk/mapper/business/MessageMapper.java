/*
 * Adds to the inherited Message operations one selective update that takes a single Message record
 * and returns an int.
 */
package com.talrario.biz.lhk.mapper.business;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.Message;
import com.talrario.biz.lhk.model.MessageExample;

public interface MessageMapper extends GenericMapper<Message, MessageExample, String>   { 

	public int updateByPrimaryKeysSelective(Message record);
}
