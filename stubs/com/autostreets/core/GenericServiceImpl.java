/*
 * Stand-in for the maker's framework: GenericService handed on to the mapper a subclass names.
 */
package com.autostreets.core;

import java.util.List;

/**
 * Each method hands its argument to getGenericMapper()'s mapper and returns its result.
 */
public abstract class GenericServiceImpl<T, TE, PK> implements GenericService<T, TE, PK> {

    protected abstract GenericMapper<T, TE, PK> getGenericMapper();

    public int insert(T record) {
        return getGenericMapper().insert(record);
    }

    public T selectByPrimaryKey(PK id) {
        return getGenericMapper().selectByPrimaryKey(id);
    }

    public int updateByPrimaryKeySelective(T record) {
        return getGenericMapper().updateByPrimaryKeySelective(record);
    }

    public List<T> selectByExample(TE example) {
        return getGenericMapper().selectByExample(example);
    }

    public int countByExample(TE example) {
        return getGenericMapper().countByExample(example);
    }
}
