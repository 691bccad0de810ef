/*
 * Stand-in for the maker's framework: the generic service methods the project calls on its
 * services.
 */
package com.autostreets.core;

import java.util.List;

public interface GenericService<T, TE, PK> {

    int insert(T record);

    T selectByPrimaryKey(PK id);

    int updateByPrimaryKeySelective(T record);

    List<T> selectByExample(TE example);

    int countByExample(TE example);
}
